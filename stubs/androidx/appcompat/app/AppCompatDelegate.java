// Stand-in for AppCompat's AppCompatDelegate (returned by AppCompatActivity.getDelegate()): sets a toolbar as the activity's action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatDelegate {

    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the activity's action bar (the theme must have no window action bar). */
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
