// Stand-in for androidx.sqlite's SupportSQLiteDatabase: the open database as the Room stand-ins see it.
package androidx.sqlite.db;

import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/** An open SQLite database; FrameworkSQLiteDatabase implements it on android.database.sqlite. */
public interface SupportSQLiteDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    /** Runs a query without bind arguments. */
    Cursor query(String sql);

    /**
     * Returns the concrete statement, where androidx.sqlite returns SupportSQLiteStatement.
     */
    FrameworkSQLiteStatement compileStatement(String sql);
}
