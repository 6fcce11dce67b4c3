package app.translation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lorvedor.amharicenglishtranslator.MainActivity;

public class CompleteListener implements OnCompleteListener<Boolean> {

    public final MainActivity activity;
    public CompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // setRemoteConfigValues runs only when task.isSuccessful() is true; otherwise the completion is ignored
        // with no retry.
        if (task.isSuccessful()) {
            activity.setRemoteConfigValues();
        }
    }
}
