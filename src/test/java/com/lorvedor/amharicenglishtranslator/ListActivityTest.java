/*
 * Checks the saved-translations screen in its history and favorites modes, deleting all of one
 * kind, and how the history database reopens. Most tests seed three rows through the DAO, open
 * ListActivity with the IsHistory extra and wait for the asynchronous load to fill historyList.
 * One test calls LoadHistoryTask's two halves by hand to show that new rows reach the adapter only
 * in onPostExecute. The last test swaps the database file for one with another table layout and
 * expects opening it to fail.
 */
package com.lorvedor.amharicenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.translation.HistoryDao;
import app.translation.HistoryEntry;
import app.translation.ui.fragment.HistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest extends AppTestSupport {

    /**
     * Assigned by open() or directly by a test; store() and the later assertions need it set
     * first.
     */
    private HistoryDao dao;

    /**
     * Builds an am-to-en entry whose output copies the server's "[en] " prefix. createdAt is set
     * explicitly so ordering is controlled: Old 1000, Kept 2000, New 3000.
     */
    private void store(String input, boolean favorite, long createdAt) {
        HistoryEntry entry = new HistoryEntry(input, "am", "[en] " + input, "en", favorite);
        entry.createdAt = createdAt;
        dao.insert(entry);
    }

    /**
     * Seeds two non-favorites and one favorite, so history mode should end with 2 rows and
     * favorites mode with 1.
     */
    private ListActivity open(boolean history) {
        dao = TranslationHistoryDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao();
        store("Old.", false, 1000);
        store("New.", false, 3000);
        store("Kept.", true, 2000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("IsHistory", history);
        // The screen is laid out while the load still waits for the database.
        TranslationHistoryDatabase database = TranslationHistoryDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Holding a transaction keeps the background read waiting, so the count right after setup
        // is 0.
        database.beginTransaction();
        ListActivity activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        assertEquals(0, activity.historyList.getCount());
        // Ending without marking success rolls back, but nothing was written inside the
        // transaction, so the seeded rows stay and the pending load can finish.
        database.endTransaction();
        waitFor(() -> activity.historyList.getCount() > 0);
        return activity;
    }

    private static String row(ListView list, int position) {
        // A ListView creates its child row views only during measure and layout, so these must run
        // before getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((TextView) list.getChildAt(position).findViewById(R.id.inputText)).getText().toString();
    }

    @Test
    public void historyListsItsRowsNewestFirst() {
        // Non-favorites come back newest first by createdAt: New (3000) before Old (1000), and the
        // favorite Kept is left out.
        ListActivity activity = open(true);
        assertEquals(activity.getString(R.string.menu_history), ((TextView) activity.findViewById(R.id.txtAppBarHeader)).getText().toString());
        assertEquals(2, activity.historyList.getCount());
        assertEquals("New.", row(activity.historyList, 0));
        assertEquals("Old.", row(activity.historyList, 1));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof HistoryFragment);
    }

    @Test
    public void reloadedRowsReachTheListOnlyOnTheUiThread() {
        ListActivity activity = open(true);
        // The row is stored after the first load finished, so only a new load can show it.
        store("Newer.", false, 4000);
        ListActivity.LoadHistoryTask task = activity.new LoadHistoryTask();
        // The background half is called directly on the test thread rather than through execute,
        // so loading and delivery can be observed apart.
        task.doInBackground();
        // A layout between the background load and its delivery must still see the old rows.
        activity.historyList.layout(0, 0, 480, 801);
        // The height 801 differs from row()'s 800, forcing a real relayout. The adapter still
        // reports 2, so the background half did not touch the adapter's data.
        assertEquals(2, activity.historyList.getAdapter().getCount());
        // Delivery publishes the loaded rows: the count goes from 2 to 3 and Newer (4000) is
        // first.
        task.onPostExecute(null);
        assertEquals(3, activity.historyList.getCount());
        assertEquals("Newer.", row(activity.historyList, 0));
    }

    @Test
    public void favoritesListOnlyFavorites() {
        // Favorites mode shows only Kept, the single row stored with favorite set to true.
        ListActivity activity = open(false);
        assertEquals(activity.getString(R.string.menu_fav), ((TextView) activity.findViewById(R.id.txtAppBarHeader)).getText().toString());
        assertEquals(1, activity.historyList.getCount());
        assertEquals("Kept.", row(activity.historyList, 0));
    }

    @Test
    public void deleteAllRemovesOnlyThatKindAfterYes() {
        ListActivity activity = open(true);
        // The delete icon asks for confirmation first, with a message that depends on the mode.
        activity.findViewById(R.id.imgDeleteMain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.confirm_delete_history), shadowOf(dialog).getMessage().toString());
        // In this dialog the confirming action is on the neutral button.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();

        // Deletion runs in the background, so the check waits for the non-favorite rows to vanish
        // before asserting.
        waitFor(() -> dao.getNonFavorites().isEmpty());
        assertTrue(dao.getNonFavorites().isEmpty());
        // The one favorite survives a history-mode delete-all.
        assertEquals(1, dao.getFavorites().size());
        assertEquals(activity.getString(R.string.delete_all_history_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAllKeepsEverythingAfterNo() {
        ListActivity activity = open(false);
        activity.findViewById(R.id.imgDeleteMain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.confirm_delete_favorites), shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses. Idling the looper lets any queued work run before
        // checking that nothing was deleted.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, dao.getFavorites().size());
        assertEquals(2, dao.getNonFavorites().size());
        assertTrue(!dialog.isShowing() && !activity.isFinishing());
    }

    @Test
    public void reopenedDatabaseKeepsRowsAndAnotherSchemaIsRefused() {
        // No open() here, so exactly one row exists.
        dao = TranslationHistoryDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao();
        store("Saved.", false, 1000);
        // Dropping the singleton forces getInstance to reopen the same file, showing rows outlive
        // an instance.
        TranslationHistoryDatabase.INSTANCE = null;
        assertEquals("Saved.", TranslationHistoryDatabase.getInstance(RuntimeEnvironment.getApplication())
                .historyDao().getNonFavorites().get(0).inputText);

        TranslationHistoryDatabase.INSTANCE = null;
        // The file is replaced by a hand-made version-1 database whose translationHistory table
        // has only id and inputText.
        RuntimeEnvironment.getApplication().deleteDatabase("translation_history_database");
        SQLiteDatabase other = RuntimeEnvironment.getApplication().openOrCreateDatabase("translation_history_database", Context.MODE_PRIVATE, null);
        other.execSQL("CREATE TABLE translationHistory (id INTEGER PRIMARY KEY, inputText TEXT)");
        other.setVersion(1);
        other.close();
        try {
            // The mismatch may surface while building the instance or at the first query, so the
            // whole chain sits inside the try.
            TranslationHistoryDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao().getNonFavorites();
            throw new AssertionError("a different schema was accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Expected"));
        }
    }
}
