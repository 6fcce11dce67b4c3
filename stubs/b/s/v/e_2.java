// Stand-in for AndroidX Navigation UI's navigation-view destination listener (b.s.v.e_2): checks the drawer item of the current destination.
package b.s.v;

import androidx.navigation.NavController;
import com.google.android.material.navigation.NavigationView;
import java.lang.ref.WeakReference;

public class e_2 implements NavController.OnDestinationChangedListener {

    private final WeakReference<NavigationView> viewRef;

    /** The controller is the one this listener is added to. */
    public e_2(WeakReference<NavigationView> viewRef, NavController controller) {
        this.viewRef = viewRef;
    }

    /** Checks the item with the destination's id (in its single-choice group this unchecks the others). */
    @Override
    public void onDestinationChanged(b.s.j destination) {
        NavigationView view = viewRef.get();
        view.getMenu().findItem(destination.m).setChecked(true);
        view.updateItems();
    }
}
