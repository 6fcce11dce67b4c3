// Stand-in for AndroidX Navigation's NavDeepLinkRequest: made from an intent; holds nothing, as the graph has no deep links.
package androidx.navigation;

import android.content.Intent;

public class NavDeepLinkRequest {

    public NavDeepLinkRequest(Intent intent) {
    }
}
