// Stand-in for GMS Tasks' Task (c.e.b.c.l.i): a result that completes once; completion listeners run on the main thread.
package c.e.b.c.l;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i<T> {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private T result;
    private Exception exception;

    public i() {
    }

    /** Whether the task completed successfully. */
    public synchronized boolean p() {
        return complete && successful;
    }

    /**
     * Adds a completion listener. It is called on the main thread once the task completes (posted at once
     * if it already has), and skipped if the activity has been destroyed by then.
     */
    public i<T> b(Activity activity, d_2<T> listener) {
        Runnable call = () -> {
            if (activity == null || !activity.isDestroyed()) {
                listener.a(this);
            }
        };
        synchronized (this) {
            if (!complete) {
                waiting.add(call);
                return this;
            }
        }
        post(call);
        return this;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Completes the task successfully with {@code value}. Ignored if already complete. */
    public void complete(T value) {
        finish(true, value, null);
    }

    /** Completes the task with a failure. Ignored if already complete. */
    public void fail(Exception error) {
        finish(false, null, error);
    }

    private void finish(boolean ok, T value, Exception error) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            successful = ok;
            result = value;
            exception = error;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) {
            post(call);
        }
    }

    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
