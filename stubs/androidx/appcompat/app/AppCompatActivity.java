// Stand-in for AppCompat's AppCompatActivity: a framework Activity with the delegate, action bar, fragment manager and Up hooks the app calls.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The delegate; its setSupportActionBar(toolbar) makes the toolbar this activity's action bar. */
    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }

    /** The action bar set through getDelegate().setSupportActionBar(toolbar). */
    public ActionBar getSupportActionBar() {
        // Returns a new bar on every call and never null; AppCompat returns the same bar, or null
        // when the activity has none.
        return new ActionBar(this);
    }

    /** The fragment manager: the framework one, wrapped. */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /** Up, as asked by the bar's home/navigation button. Subclasses may override and call super. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
