// Stand-in for AppCompat's AppCompatDelegate (returned by b.b.c.k.r()): sets a toolbar as the activity's action bar.
package b.b.c;

import android.app.Activity;

public class AppCompatDelegate {

    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the activity's action bar (the theme must have no window action bar). */
    public void y(androidx.appcompat.widget.Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
