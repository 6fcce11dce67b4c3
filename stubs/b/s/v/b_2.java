// Stand-in for AndroidX Navigation UI's action-bar destination listener (b.s.v.b_2): titles the activity's action bar and shows Up.
package b.s.v;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import androidx.navigation.NavController;

public class b_2 implements NavController.OnDestinationChangedListener {

    private final Activity activity;
    private final c_2 configuration;

    public b_2(Activity activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    /** Sets the destination's label as the title; Up shows when there is a drawer or the destination is not top-level. */
    @Override
    public void onDestinationChanged(NavController controller, b.s.j destination, Bundle arguments) {
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return;
        }
        if (destination.label != null) {
            bar.setTitle(destination.label);
        }
        bar.setDisplayHomeAsUpEnabled(configuration.b != null || !configuration.isTopLevel(destination));
    }
}
