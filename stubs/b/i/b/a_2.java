// Stand-in for androidx.core's ActivityCompat (b.i.b.a_2): asks for runtime permissions.
package b.i.b;

import android.app.Activity;

public class a_2 {

    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
