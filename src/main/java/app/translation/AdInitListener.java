package app.translation;

import com.lorvedor.amharicenglishtranslator.MainActivity;

/**
 * The initialization result is ignored, and the activity argument is not kept.
 */
public class AdInitListener implements c.e.b.c.a.z.c_2 {
    public AdInitListener(MainActivity activity) { }
    @Override
    public void a(c.e.b.c.a.z.b_2 initializationStatus)
    {
    }
}
