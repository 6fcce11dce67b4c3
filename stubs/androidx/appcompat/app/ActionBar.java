// Stand-in for AppCompat's ActionBar (returned by AppCompatActivity.getSupportActionBar()): forwards to the activity's framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class ActionBar {

    private final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    /** Shows or hides the title on the bar. */
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        activity.getActionBar().setDisplayShowTitleEnabled(showTitle);
    }
}
