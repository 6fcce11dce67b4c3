// Stand-in for GMS Tasks' Task (c.e.b.c.l.i): completes once, on the main thread, and then calls its completion listener.
package c.e.b.c.l;

import android.app.Activity;

public class i<T> {

    private d_2<T> listener;
    private boolean complete;

    /** Whether the task completed successfully (tasks here never fail). */
    public boolean p() {
        return complete;
    }

    /** Sets the completion listener; it must be set before the task completes. */
    public void b(Activity activity, d_2<T> listener) {
        this.listener = listener;
    }

    /** Completes the task successfully and calls the listener. Call on the main thread. */
    public void complete() {
        complete = true;
        listener.a(this);
    }
}
