// Stand-in for GMS Tasks' Task: completes once, on the main thread, and then calls its completion listener.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {

    private OnCompleteListener<T> listener;
    private boolean complete;

    /** Whether the task completed successfully (tasks here never fail). */
    public boolean isSuccessful() {
        return complete;
    }

    /** Sets the completion listener; it must be set before the task completes. */
    public void addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // Replaces any earlier listener and never fires if the task is already complete, unlike
        // GMS.
        this.listener = listener;
    }

    /** Completes the task successfully and calls the listener. Call on the main thread. */
    public void complete() {
        complete = true;
        listener.onComplete(this);
    }
}
