/*
 * Deletes all non-favorite or all favorite translations, chosen by the activity's isHistory flag,
 * then reloads that same group and stores it in the activity's translations list. Each branch
 * acquires the DAO's shared delete statement, runs it inside a transaction and then frees the
 * statement's lock so it can be reused. Because of assertNotMainThread the task must run off the
 * main thread, which ConfirmDeleteListener arranges through AsyncTask.
 */
package app.translation;

import android.util.Log;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.lorvedor.amharicenglishtranslator.ListActivity;

import java.util.List;

public class DeleteAllHistoryTask implements Runnable {

    public final ListActivity activity;

    public DeleteAllHistoryTask(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("MYAPP227", "START: deleteAllData_run");
        boolean isHistory = this.activity.isHistory;
        // The cast to the concrete DAO gives direct access to its database and shared statement
        // fields; any other HistoryDao type would throw ClassCastException here.
        TranslationHistoryDaoImpl dao = (TranslationHistoryDaoImpl) this.activity.database.historyDao();
        List<HistoryEntry> reloadedEntries;
        if (isHistory) {
            // Delete the non-favorite rows in a transaction, then release the shared statement
            dao.database.assertNotMainThread();
            FrameworkSQLiteStatement statement = dao.deleteNonFavoritesStatement.acquire();
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } catch (Throwable e) {
                dao.database.endTransaction();
                dao.deleteNonFavoritesStatement.release(statement);
                throw e;
            }
            dao.database.endTransaction();
            SharedSQLiteStatement deleteStatement = dao.deleteNonFavoritesStatement;
            // Clearing mLock only when this is the cached statement lets the next acquire() reuse
            // it.
            if (statement == deleteStatement.mStmt) {
                deleteStatement.mLock.set(false);
            }
            // The reload runs after the delete, so it normally returns an empty list for the group
            // just cleared.
            reloadedEntries = this.activity.database.historyDao().getNonFavorites();
        }
        else {
            // Delete the favorite rows in a transaction, then release the shared statement
            dao.database.assertNotMainThread();
            FrameworkSQLiteStatement statement = dao.deleteFavoritesStatement.acquire();
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } catch (Throwable e) {
                dao.database.endTransaction();
                dao.deleteFavoritesStatement.release(statement);
                throw e;
            }
            dao.database.endTransaction();
            SharedSQLiteStatement deleteStatement = dao.deleteFavoritesStatement;
            if (statement == deleteStatement.mStmt) {
                deleteStatement.mLock.set(false);
            }
            reloadedEntries = this.activity.database.historyDao().getFavorites();
        }
        this.activity.translations = reloadedEntries;
        Log.d("MYAPP227", "FINISH: deleteAllHistory_run");
    }
}
