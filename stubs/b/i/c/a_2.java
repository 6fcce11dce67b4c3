// Stand-in for androidx.core's ContextCompat (b.i.c.a_2): checks one permission.
package b.i.c;

import android.content.Context;

public class a_2 {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
