// Stand-in for AndroidX Navigation UI's AppBarConfiguration (b.s.v.c_2): the top-level destination ids and the drawer.
package b.s.v;

import java.util.HashSet;
import java.util.Set;

public class c_2 {

    /** Builder: the top-level ids, and the drawer to set. */
    public static class b_2 {
        public final Set<Integer> a = new HashSet<>();
        public b.k.b.e_2 b;

        public b_2(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                a.add(id);
            }
        }
    }

    /** Top-level destination ids. */
    public final Set<Integer> a;
    /** The drawer, or null. */
    public final b.k.b.e_2 b;

    /** The last two arguments are unused (always null in this app). */
    public c_2(Set<Integer> topLevelDestinationIds, b.k.b.e_2 openableLayout, Object unused1, Object unused2) {
        this.a = topLevelDestinationIds;
        this.b = openableLayout;
    }
}
