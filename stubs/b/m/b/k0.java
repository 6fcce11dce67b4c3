// Stand-in for AndroidX's FragmentTransaction (b.m.b.k0): put a fragment into a container, then commit.
package b.m.b;

import androidx.fragment.app.Fragment;

public abstract class k0 {

    /** Replaces whatever is in the container with the fragment. */
    public abstract k0 f(int containerViewId, Fragment fragment);

    /** Commits the transaction. */
    public abstract void d();
}
