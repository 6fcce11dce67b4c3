// Stand-in for Room's DBUtil: runs queries on the open database and drops FTS sync triggers.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Static database helpers. */
public final class DBUtil {
    private DBUtil() {
    }

    /**
     * Runs the query on the database (opening it if needed) and returns the cursor. The app always
     * passes maybeCopy false and no cancellation signal, so both are ignored.
     */
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        // When maybeCopy is true, Room may copy a small windowed cursor into memory, while this
        // stub always returns the cursor as is.
        return database.query(query);
    }

    /** Drops every trigger that keeps an FTS table in step with its content table. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query(
                "SELECT name FROM sqlite_master WHERE type = 'trigger' AND name GLOB 'room_fts_content_sync_*'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String name : triggers) {
            db.execSQL("DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }
}
