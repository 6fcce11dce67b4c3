// Stand-in for androidx.core's TaskStackBuilder (b.i.b.r): collects intents and starts them as one task stack.
package b.i.b;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;

public class r {

    public final ArrayList<Intent> k = new ArrayList<>();
    private final Context context;

    public r(Context context) {
        this.context = context;
    }

    /** Adds an intent on top of the stack. */
    public r f(Intent intent) {
        k.add(intent);
        return this;
    }

    /** Starts all collected intents, the last one on top. */
    public void h() {
        context.startActivities(k.toArray(new Intent[0]));
    }
}
