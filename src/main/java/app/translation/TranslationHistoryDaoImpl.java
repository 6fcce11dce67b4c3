/*
 * Data access for the translationHistory table: one insert and two deletes built from reusable
 * statements, and two queries that load favorite or non-favorite rows newest first. The insertion
 * adapter binds a HistoryEntry's seven fields to positional parameters, and the queries map
 * columns back by name into HistoryEntry objects. Each of its three methods calls
 * assertNotMainThread, so callers such as the save runnables and DeleteAllHistoryTask must run on
 * a background thread. The delete statements are public so DeleteAllHistoryTask can run them
 * directly.
 */
package app.translation;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TranslationHistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    /**
     * Reuses one compiled INSERT statement when it is free; bind fills its parameters for each
     * entity.
     */
    public final EntityInsertionAdapter<HistoryEntry> insertionAdapter;
    /**
     * Shared delete statements; callers must acquire, execute and then release them, as
     * DeleteAllHistoryTask does.
     */
    public final SharedSQLiteStatement deleteNonFavoritesStatement;
    public final SharedSQLiteStatement deleteFavoritesStatement;

    public TranslationHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<HistoryEntry>(database) {
            @Override
            public void bind(FrameworkSQLiteStatement statement, HistoryEntry entry) {
                // Parameter positions 1 to 7 follow the column list in createQuery, so reordering
                // one side means reordering the other.
                long id = entry.id;
                statement.mDelegate.bindLong(1, id);
                String inputText = entry.inputText;
                // Null strings are bound as SQL NULL because bindString rejects null.
                if (inputText == null) {
                    statement.mDelegate.bindNull(2);
                } else {
                    statement.mDelegate.bindString(2, inputText);
                }
                String inputLang = entry.inputLang;
                if (inputLang == null) {
                    statement.mDelegate.bindNull(3);
                } else {
                    statement.mDelegate.bindString(3, inputLang);
                }
                String outputText = entry.outputText;
                if (outputText == null) {
                    statement.mDelegate.bindNull(4);
                } else {
                    statement.mDelegate.bindString(4, outputText);
                }
                String outputLang = entry.outputLang;
                if (outputLang == null) {
                    statement.mDelegate.bindNull(5);
                } else {
                    statement.mDelegate.bindString(5, outputLang);
                }
                // The boolean is stored as an integer, 1 for favorite and 0 otherwise, matching
                // the isFav = 1 and isFav = 0 filters below.
                long isFav = entry.isFavorite ? 1 : 0;
                statement.mDelegate.bindLong(6, isFav);
                long createdAt = entry.createdAt;
                statement.mDelegate.bindLong(7, createdAt);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0, as left by the constructors without an id, into
                // NULL; OR REPLACE makes a uniqueness conflict replace the existing row instead of
                // failing.
                return "INSERT OR REPLACE INTO `translationHistory` (`id`,`inputText`,`inputLang`,`outputText`,`outputLang`,`isFav`,`createAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        deleteNonFavoritesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM translationHistory where isFav = 0";
            }
        };
        deleteFavoritesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM translationHistory where isFav = 1";
            }
        };
    }

    public List<HistoryEntry> getFavorites() {
        // Pooled query with no bind arguments; it is returned to the pool in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from translationHistory where isFav = 1 ORDER BY createAt DESC", 0);
        database.assertNotMainThread();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<HistoryEntry> list;
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int inputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputText");
            int inputLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputLang");
            int outputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputText");
            int outputLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputLang");
            int isFavIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
            int createAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
            // Sized to the row count; with no matching rows the method returns an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String inputText = cursor.getString(inputTextIndex);
                String inputLang = cursor.getString(inputLangIndex);
                String outputText = cursor.getString(outputTextIndex);
                String outputLang = cursor.getString(outputLangIndex);
                // Any nonzero integer reads as true; for example a stored 1 becomes isFavorite
                // true and 0 becomes false.
                boolean isFavorite = cursor.getInt(isFavIndex) != 0;
                long createdAt = cursor.getLong(createAtIndex);
                list.add(new HistoryEntry(id, inputText, inputLang, outputText, outputLang, isFavorite, createdAt));
            }
        } finally {
            // Closing the cursor and releasing the query happen even if mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Same as getFavorites except the filter is isFav = 0.
     */
    public List<HistoryEntry> getNonFavorites() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from translationHistory where isFav = 0 ORDER BY createAt DESC", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<HistoryEntry> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int inputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputText");
            int inputLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputLang");
            int outputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputText");
            int outputLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputLang");
            int isFavIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
            int createAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String inputText = cursor.getString(inputTextIndex);
                String inputLang = cursor.getString(inputLangIndex);
                String outputText = cursor.getString(outputTextIndex);
                String outputLang = cursor.getString(outputLangIndex);
                boolean isFavorite = cursor.getInt(isFavIndex) != 0;
                long createdAt = cursor.getLong(createAtIndex);
                list.add(new HistoryEntry(id, inputText, inputLang, outputText, outputLang, isFavorite, createdAt));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * setTransactionSuccessful() is reached only if the insert returns normally, and endTransaction()
     * runs in every case.
     */
    public void insert(HistoryEntry entry) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // insert acquires the shared statement, binds the entry, executes it and releases the
            // statement.
            insertionAdapter.insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
