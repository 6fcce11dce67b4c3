/*
 * Ad SDK initialization listener that ignores the activity passed to its constructor and does
 * nothing when initialization completes.
 */
package app.translation;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorvedor.amharicenglishtranslator.MainActivity;

public class AdInitListener implements OnInitializationCompleteListener {
    public AdInitListener(MainActivity activity) { }
    /**
     * The body is empty, so the reported initialization status is never read.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus)
    {
    }
}
