// Stand-in for AndroidX Navigation UI's action-bar destination listener (b.s.v.b_2): shows the destination's label as the action bar's title, and Up.
package b.s.v;

import android.app.Activity;
import androidx.navigation.NavController;

public class b_2 implements NavController.OnDestinationChangedListener {

    private final Activity activity;
    private final c_2 configuration;

    public b_2(Activity activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    /** Up shows when there is a drawer or the destination is not top-level. */
    @Override
    public void onDestinationChanged(b.s.j destination) {
        activity.getActionBar().setTitle(destination.label);
        activity.getActionBar().setDisplayHomeAsUpEnabled(
                configuration.b != null || !b.s.u.b_2.J(destination, configuration.a));
    }
}
