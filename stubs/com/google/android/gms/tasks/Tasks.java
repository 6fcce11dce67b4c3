// Stand-in for GMS Tasks' Tasks helper: runs a Callable on an Executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {

    private Tasks() {
    }

    /** Runs {@code callable} on {@code executor}; a failure is rethrown unchecked there. */
    public static void call(Executor executor, Callable<?> callable) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                // GMS would fail the returned Task instead of throwing.
                throw new IllegalStateException(e);
            }
        });
    }
}
