// Stand-in for AndroidX Navigation's NavDestination (b.s.j): one destination of a navigation graph.
package b.s;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class j {

    /** A destination matched by a deep link, with the arguments taken from it. */
    public static class a_2 {
        public final j k;
        public final Bundle l;

        public a_2(j destination, Bundle arguments) {
            this.k = destination;
            this.l = arguments;
        }
    }

    /** Id. */
    public int m;
    /** The graph holding this destination, null for the root graph. */
    public k l;
    public CharSequence label;
    /** Arguments with default values, from the graph's argument elements. */
    public final Bundle defaultArgs = new Bundle();
    /** Deep link URIs, from the graph's deepLink elements. */
    public final List<String> deepLinks = new ArrayList<>();

    /** A display name for an id: its resource name when it is a resource, else the number. */
    public static String i(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /** The default arguments with the given ones on top, or null when there are neither. */
    public Bundle f(Bundle args) {
        if (args == null && defaultArgs.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArgs);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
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

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(m) + ")"
                + (label != null ? " label=" + label : "");
    }
}
