/*
 * Runnable that saves the activity's current input and translation as a new non-favorite history
 * row with the current time; the DAO insert must run off the main thread.
 */
package app.translation;

import com.lorvedor.amharicenglishtranslator.MainActivity;

/** Saves history */
public class SaveHistoryRunnable implements Runnable {

    public final MainActivity activity;

    public SaveHistoryRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HistoryEntry historyEntry = new HistoryEntry(activity.inputText, activity.inputLangCode, activity.translatedText, activity.outputLangCode);
        activity.historyDatabase.historyDao().insert(historyEntry);
    }
}
