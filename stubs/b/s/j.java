// Stand-in for AndroidX Navigation's NavDestination (b.s.j): one destination of a navigation graph.
package b.s;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import java.util.ArrayList;

public class j {

    /** A destination matched by a deep link, with the arguments taken from it. */
    public static class a_2 {
        public j k;
        public Bundle l;
    }

    /** Id. */
    public int m;
    /** The graph holding this destination, null for the root graph. */
    public k l;
    /** Label, shown as the bar title. */
    public CharSequence label;

    /** A display name for an id: its resource name, or the number when it is no resource. */
    public static String i(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /** The arguments for this destination: the given ones, as the graph declares no default arguments. */
    public Bundle f(Bundle args) {
        return args;
    }

    /** The ids from the root graph down to this destination. */
    public int[] g() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (j node = this; node != null; node = node.l) {
            ids.add(0, node.m);
        }
        int[] result = new int[ids.size()];
        for (int index = 0; index < result.length; index++) {
            result[index] = ids.get(index);
        }
        return result;
    }
}
