// Stand-in for AndroidX Navigation UI's NavigationUI: its destination match.
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.Set;

/** Static helpers. */
public final class NavigationUI {
    private NavigationUI() {
    }

    /** True when the destination or one of its parent graphs has one of the ids. */
    public static boolean matchDestinations(NavDestination destination, Set<Integer> ids) {
        NavDestination current = destination;
        while (current != null) {
            if (ids.contains(current.mId)) {
                return true;
            }
            current = current.mParent;
        }
        return false;
    }
}
