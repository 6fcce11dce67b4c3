// Stand-in for AndroidX Navigation UI's ActionBarOnDestinationChangedListener: shows the destination's label as the action bar's title, and Up.
package androidx.navigation.ui;

import android.app.Activity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {

    private final Activity activity;
    private final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(Activity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    /** Up shows when there is a drawer or the destination is not top-level. */
    @Override
    public void onDestinationChanged(NavDestination destination) {
        // Sets the title even when the label is null, where AndroidX leaves the title unchanged.
        activity.getActionBar().setTitle(destination.mLabel);
        activity.getActionBar().setDisplayHomeAsUpEnabled(configuration.mOpenableLayout != null
                || !NavigationUI.matchDestinations(destination, configuration.mTopLevelDestinations));
    }
}
