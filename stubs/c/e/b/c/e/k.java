// Stand-in for GMS Tasks' Tasks helper (c.e.b.c.e.k): runs a Callable on an Executor and returns its task.
package c.e.b.c.e;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k {

    private k() {
    }

    /** Runs {@code callable} on {@code executor}; the task completes with its result or its failure. */
    public static <T> c.e.b.c.l.i<T> c(Executor executor, Callable<T> callable) {
        c.e.b.c.l.i<T> task = new c.e.b.c.l.i<>();
        try {
            executor.execute(() -> {
                try {
                    task.complete(callable.call());
                } catch (Exception e) {
                    task.fail(e);
                }
            });
        } catch (RuntimeException e) {
            task.fail(e);
        }
        return task;
    }
}
