package app.translation;

import com.lorvedor.amharicenglishtranslator.MainActivity;

public class CompleteListener implements c.e.b.c.l.d_2<Boolean> {

    public final MainActivity activity;
    public CompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.c.l.i<Boolean> task) {
        // setRemoteConfigValues runs only when task.p() is true; otherwise the completion is ignored
        // with no retry.
        if (task.p()) {
            activity.setRemoteConfigValues();
        }
    }
}
