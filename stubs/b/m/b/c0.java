// Stand-in for AndroidX's FragmentManager (b.m.b.c0): wraps the activity's framework FragmentManager.
package b.m.b;

import android.app.FragmentManager;

public class c0 {

    final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
