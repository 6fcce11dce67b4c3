/*
 * Dialog button handler that confirms wiping the list the activity shows, history or favorites, by
 * scheduling DeleteAllHistoryTask in the background and then closing the activity.
 */
package app.translation;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.lorvedor.amharicenglishtranslator.ListActivity;
import com.lorvedor.amharicenglishtranslator.R;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    public final ListActivity activity;

    public ConfirmDeleteListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.d("MYAPP227", "START: deleteAllData");
        try {
            AsyncTask.execute(new DeleteAllHistoryTask(activity));
            // The toast and finish() follow the scheduling at once, so they run before the
            // background delete completes; only errors thrown while scheduling reach showError.
            activity.showToast(activity.isHistory ? activity.getString(R.string.delete_all_history_success) : activity.getString(R.string.delete_all_fav_success));
            activity.finish();
        } catch (Exception e) {
            activity.showError(e);
        }
        Log.d("MYAPP227", "FINISH: deleteAllData");
    }

}
