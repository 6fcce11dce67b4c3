// Stand-in for AndroidX Navigation UI's navigation-view item listener (made in NavigationUI.setupWithNavController): navigates to a tapped item's destination.
package androidx.navigation.ui;

import android.view.MenuItem;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.google.android.material.navigation.NavigationView;

public class NavigationViewItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {

    private final NavController controller;

    /** The view is the one this listener is set on. */
    public NavigationViewItemSelectedListener(NavController controller, NavigationView view) {
        this.controller = controller;
    }

    /** Goes to the destination with the item's id when the graph holds it. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavDestination destination = controller.mGraph.findNode(item.getItemId());
        if (destination == null) {
            return false;
        }
        // Pushes and leaves the drawer open, where AndroidX pops up to the start destination and
        // closes the drawer.
        controller.navigate(destination);
        return true;
    }
}
