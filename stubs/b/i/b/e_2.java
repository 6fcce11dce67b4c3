// Stand-in for AndroidX Navigation's Navigation helper (b.i.b.e_2): finds the NavController of a host view.
package b.i.b;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

public class e_2 {

    /** The NavController of the host view with this id; made and given its graph on the first call. */
    public static NavController p(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (!(view instanceof FragmentContainerView)) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on "
                    + b.s.j.i(activity, viewId));
        }
        FragmentContainerView host = (FragmentContainerView) view;
        if (host.navController == null) {
            NavController controller = new NavController(activity);
            if (host.navGraphId != 0) {
                controller.setGraph(host.navGraphId);
            }
            host.navController = controller;
        }
        return host.navController;
    }
}
