// Stand-in for AndroidX Navigation's Navigation helper: finds the NavController of a host view.
package androidx.navigation;

import android.app.Activity;
import androidx.fragment.app.FragmentContainerView;

public class Navigation {

    /** The NavController of the host view with this id; made and given its graph on the first call. */
    public static NavController findNavController(Activity activity, int viewId) {
        FragmentContainerView host = (FragmentContainerView) activity.findViewById(viewId);
        // Creates the controller on the first call; AndroidX only finds one that a NavHostFragment
        // has already set.
        if (host.navController == null) {
            host.navController = new NavController(activity);
            host.navController.setGraph(host.navGraphId);
        }
        return host.navController;
    }
}
