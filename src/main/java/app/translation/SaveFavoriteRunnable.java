/*
 * Runnable that saves the activity's current input and translation as a new favorite row stamped
 * with the current time; the DAO insert refuses to run on the main thread.
 */
package app.translation;

import com.lorvedor.amharicenglishtranslator.MainActivity;

/** Saves favorite */
public class SaveFavoriteRunnable implements Runnable {

    public final MainActivity activity;

    public SaveFavoriteRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HistoryEntry favoriteEntry = new HistoryEntry(activity.inputText, activity.inputLangCode, activity.translatedText, activity.outputLangCode, true);
        activity.historyDatabase.historyDao().insert(favoriteEntry);
    }
}
