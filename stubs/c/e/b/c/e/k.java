// Stand-in for GMS Tasks' Tasks helper (c.e.b.c.e.k): runs a Callable on an Executor.
package c.e.b.c.e;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k {

    private k() {
    }

    /** Runs {@code callable} on {@code executor}; a failure is rethrown unchecked there. */
    public static void c(Executor executor, Callable<?> callable) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
