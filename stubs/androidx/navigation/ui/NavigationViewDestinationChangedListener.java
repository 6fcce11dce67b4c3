// Stand-in for AndroidX Navigation UI's navigation-view destination listener (made in NavigationUI.setupWithNavController): checks the drawer item of the current destination.
package androidx.navigation.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.google.android.material.navigation.NavigationView;
import java.lang.ref.WeakReference;

public class NavigationViewDestinationChangedListener implements NavController.OnDestinationChangedListener {

    private final WeakReference<NavigationView> viewRef;

    /** The controller is the one this listener is added to. */
    public NavigationViewDestinationChangedListener(WeakReference<NavigationView> viewRef, NavController controller) {
        this.viewRef = viewRef;
    }

    /** Checks the item with the destination's id (in its single-choice group this unchecks the others). */
    @Override
    public void onDestinationChanged(NavDestination destination) {
        NavigationView view = viewRef.get();
        // Fails if the view is gone or no item has this id; AndroidX then removes the listener, or
        // leaves every item unchecked.
        view.getMenu().findItem(destination.mId).setChecked(true);
        view.updateItems();
    }
}
