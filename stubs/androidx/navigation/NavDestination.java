// Stand-in for AndroidX Navigation's NavDestination: one destination of a navigation graph.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import java.util.ArrayList;

public class NavDestination {

    /** A destination matched by a deep link, with the arguments taken from it. */
    public static class DeepLinkMatch {
        public NavDestination mDestination;
        public Bundle mMatchingArgs;
    }

    /** Id. */
    public int mId;
    /** The graph holding this destination, null for the root graph. */
    public NavGraph mParent;
    /** Label, shown as the bar title. */
    public CharSequence mLabel;

    /** A display name for an id: its resource name, or the number when it is no resource. */
    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /** The arguments for this destination: the given ones, as the graph declares no default arguments. */
    public Bundle addInDefaultArgs(Bundle args) {
        return args;
    }

    /** The ids from the root graph down to this destination. */
    public int[] buildDeepLinkIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (NavDestination node = this; node != null; node = node.mParent) {
            ids.add(0, node.mId);
        }
        int[] result = new int[ids.size()];
        for (int index = 0; index < result.length; index++) {
            result[index] = ids.get(index);
        }
        return result;
    }
}
