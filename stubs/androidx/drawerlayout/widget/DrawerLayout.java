// Stand-in for the DrawerLayout library's DrawerLayout: a FrameLayout whose start-gravity child (the drawer) stays hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.customview.widget.Openable;

public class DrawerLayout extends FrameLayout implements Openable {

    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the drawer. */
    @Override
    public void open() {
        // Shows the drawer at once, with no slide, where DrawerLayout animates it open.
        drawer.setVisibility(View.VISIBLE);
    }

    /** Closes the drawer (there is only the start one, so the gravity is not looked at). */
    public void closeDrawer(int gravity) {
        drawer.setVisibility(View.GONE);
    }

    /** The child with layout_gravity start is the drawer, hidden at first. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (((FrameLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
            drawer = child;
            drawer.setVisibility(View.GONE);
        }
    }
}
