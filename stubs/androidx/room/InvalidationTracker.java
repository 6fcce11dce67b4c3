// Stand-in for Room's InvalidationTracker: made by the generated createInvalidationTracker() and started on each opened database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

/** Sends no change notifications, so it needs neither the tracked tables nor the database it starts on. */
public class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
    }

    /** Starts tracking on the given, just opened, database: nothing to set up without notifications. */
    public void internalInit(SupportSQLiteDatabase db) {
    }
}
