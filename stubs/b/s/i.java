// Stand-in for AndroidX Navigation's NavDeepLinkRequest (b.s.i): made from an intent; holds nothing, as the graph has no deep links.
package b.s;

import android.content.Intent;

public class i {

    public i(Intent intent) {
    }
}
