// Stand-in for androidx.core's TaskStackBuilder: collects intents and starts them as one task stack.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;

public class TaskStackBuilder {

    public final ArrayList<Intent> mIntents = new ArrayList<>();
    private final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /** Adds an intent on top of the stack. */
    public TaskStackBuilder addNextIntentWithParentStack(Intent intent) {
        // Adds only this intent; AndroidX first adds the parent activities declared for its
        // component in the manifest.
        mIntents.add(intent);
        return this;
    }

    /** Starts all collected intents, the last one on top. */
    public void startActivities() {
        context.startActivities(mIntents.toArray(new Intent[0]));
    }
}
