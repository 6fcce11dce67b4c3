// Stand-in for AndroidX Navigation UI's navigation-view destination listener (b.s.v.e_2): checks the drawer item of the current destination.
package b.s.v;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import androidx.navigation.NavController;
import com.google.android.material.navigation.NavigationView;
import java.lang.ref.WeakReference;

public class e_2 implements NavController.OnDestinationChangedListener {

    private final WeakReference<NavigationView> viewRef;

    /** The controller is the one this listener is added to. */
    public e_2(WeakReference<NavigationView> viewRef, NavController controller) {
        this.viewRef = viewRef;
    }

    /** Checks the items whose id is the destination's or one of its graphs'; stops once the view is gone. */
    @Override
    public void onDestinationChanged(NavController controller, b.s.j destination, Bundle arguments) {
        NavigationView view = viewRef.get();
        if (view == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        // Unchecking first: in a single-choice group setChecked(false) checks the item, and the
        // later setChecked(true) of the match unchecks the rest of its group.
        check(view.getMenu(), destination, false);
        check(view.getMenu(), destination, true);
        view.updateItems();
    }

    private void check(Menu menu, b.s.j destination, boolean matching) {
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (item.hasSubMenu()) {
                check(item.getSubMenu(), destination, matching);
                continue;
            }
            boolean matches = false;
            for (b.s.j node = destination; node != null && !matches; node = node.l) {
                matches = node.m == item.getItemId();
            }
            if (matches == matching && item.isChecked() != matching) {
                item.setChecked(matching);
            }
        }
    }
}
