// Stand-in for AppCompat's ActionBar (returned by b.b.c.k.s()): forwards to the activity's framework action bar.
package b.b.c;

import android.app.Activity;

public class ActionBar {

    private final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    /** Shows or hides the title on the bar. */
    public void m(boolean showTitle) {
        activity.getActionBar().setDisplayShowTitleEnabled(showTitle);
    }
}
