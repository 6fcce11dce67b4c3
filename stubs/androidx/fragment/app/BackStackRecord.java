// Stand-in for AndroidX's BackStackRecord: a transaction run by the framework FragmentManager.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits and runs it at once, so the fragment is in its container when this returns. */
    @Override
    public void commitNow() {
        transaction.commitNow();
    }
}
