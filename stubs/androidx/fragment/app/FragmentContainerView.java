// Stand-in for AndroidX's FragmentContainerView used as the navigation host: a FrameLayout that keeps the navigation graph id and the NavController.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.navigation.NavController;

public class FragmentContainerView extends FrameLayout {

    /** The navigation graph resource given as app:navGraph. */
    public int navGraphId;
    /** The host's NavController, made on first use (Navigation.findNavController). */
    public NavController navController;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads app:navGraph here, where in AndroidX the NavHostFragment hosted by the container
        // reads it.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                navGraphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }
}
