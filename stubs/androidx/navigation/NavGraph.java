// Stand-in for AndroidX Navigation's NavGraph: a destination holding other destinations and a start destination.
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {

    /** Start destination id. */
    public int mStartDestId;
    private final List<NavDestination> children = new ArrayList<>();

    /** Adds a child and makes this graph its parent. */
    public void add(NavDestination child) {
        // Appends without checks, where NavGraph replaces a child that has the same id.
        child.mParent = this;
        children.add(child);
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return children.iterator();
    }

    /** The child with this id, or null. */
    public NavDestination findNode(int id) {
        for (NavDestination child : children) {
            if (child.mId == id) {
                return child;
            }
        }
        return null;
    }

    /** The destination a deep link request matches: none, as the graph has no deep links. */
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return null;
    }
}
