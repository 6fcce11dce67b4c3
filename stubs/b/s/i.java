// Stand-in for AndroidX Navigation's NavDeepLinkRequest (b.s.i): the intent a deep link is looked up for.
package b.s;

import android.content.Intent;

public class i {

    public final Intent intent;

    public i(Intent intent) {
        this.intent = intent;
    }
}
