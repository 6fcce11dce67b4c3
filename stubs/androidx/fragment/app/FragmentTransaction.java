// Stand-in for AndroidX's FragmentTransaction: put a fragment into a container, then commit.
package androidx.fragment.app;

public abstract class FragmentTransaction {

    /** Replaces whatever is in the container with the fragment. */
    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment);

    /** Commits the transaction and runs it at once. */
    public abstract void commitNow();
}
