// Stand-in for AndroidX Navigation UI's navigation-view item listener (b.s.v.d_2): navigates to a tapped item's destination.
package b.s.v;

import android.view.MenuItem;
import androidx.navigation.NavController;
import com.google.android.material.navigation.NavigationView;

public class d_2 implements NavigationView.a_2 {

    private final NavController controller;

    /** The view is the one this listener is set on. */
    public d_2(NavController controller, NavigationView view) {
        this.controller = controller;
    }

    /** Goes to the destination with the item's id when the graph holds it. */
    @Override
    public boolean a(MenuItem item) {
        b.s.j destination = controller.d.findNode(item.getItemId());
        if (destination == null) {
            return false;
        }
        controller.navigate(destination);
        return true;
    }
}
