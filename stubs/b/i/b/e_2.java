// Stand-in for AndroidX Navigation's Navigation helper (b.i.b.e_2): finds the NavController of a host view.
package b.i.b;

import android.app.Activity;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

public class e_2 {

    /** The NavController of the host view with this id; made and given its graph on the first call. */
    public static NavController p(Activity activity, int viewId) {
        FragmentContainerView host = (FragmentContainerView) activity.findViewById(viewId);
        if (host.navController == null) {
            host.navController = new NavController(activity);
            host.navController.setGraph(host.navGraphId);
        }
        return host.navController;
    }
}
