// Stand-in for androidx.sqlite's FrameworkSQLiteStatement: wraps an android SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement; callers bind through {@link #mDelegate} and then execute it here. */
public class FrameworkSQLiteStatement {
    public final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.mDelegate = statement;
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    /** Runs an INSERT and returns the new row id, or -1 when nothing was inserted. */
    public long executeInsert() {
        return mDelegate.executeInsert();
    }

    public void close() {
        mDelegate.close();
    }
}
