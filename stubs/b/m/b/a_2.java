// Stand-in for AndroidX's BackStackRecord (b.m.b.a_2): a transaction run by the framework FragmentManager.
package b.m.b;

import android.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

public class a_2 extends k0 {

    private final FragmentTransaction transaction;

    public a_2(c0 manager) {
        transaction = manager.manager.beginTransaction();
    }

    @Override
    public k0 f(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits and runs it at once, so the fragment is in its container when this returns. */
    @Override
    public void d() {
        transaction.commitNow();
    }
}
