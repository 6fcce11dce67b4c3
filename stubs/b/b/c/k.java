// Stand-in for AppCompat's AppCompatActivity (b.b.c.k): a framework Activity with the delegate, action bar, fragment manager and Up hooks the app calls.
package b.b.c;

import android.app.Activity;

public class k extends Activity {

    /** The delegate; its y(toolbar) makes the toolbar this activity's action bar. */
    public AppCompatDelegate r() {
        return new AppCompatDelegate(this);
    }

    /** The action bar set through r().y(toolbar). */
    public ActionBar s() {
        return new ActionBar(this);
    }

    /** The fragment manager: the framework one, wrapped. */
    public b.m.b.c0 n() {
        return new b.m.b.c0(getFragmentManager());
    }

    /** Up, as asked by the bar's home/navigation button. Subclasses may override and call super. */
    public boolean w() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return w();
    }
}
