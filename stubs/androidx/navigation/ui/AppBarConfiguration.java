// Stand-in for AndroidX Navigation UI's AppBarConfiguration: the top-level destination ids and the drawer.
package androidx.navigation.ui;

import androidx.customview.widget.Openable;

import java.util.HashSet;
import java.util.Set;

public class AppBarConfiguration {

    /** Builder: the top-level ids, and the drawer to set. */
    public static class Builder {
        public final Set<Integer> mTopLevelDestinations = new HashSet<>();
        public Openable mOpenableLayout;

        /**
         * This builder has no setters or build(), unlike AndroidX's, which makes the configuration
         * itself.
         */
        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                mTopLevelDestinations.add(id);
            }
        }
    }

    /** Top-level destination ids. */
    public final Set<Integer> mTopLevelDestinations;
    /** The drawer, or null. */
    public final Openable mOpenableLayout;

    /** The last two arguments are unused (always null in this app). */
    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, Openable openableLayout, Object unused1, Object unused2) {
        this.mTopLevelDestinations = topLevelDestinationIds;
        this.mOpenableLayout = openableLayout;
    }
}
