// Stand-in for androidx.sqlite's SupportSQLiteDatabase (b.w.a.b_2): the open database as the Room stand-ins see it.
package b.w.a;

import android.database.Cursor;
import android.os.CancellationSignal;

import b.w.a.f.f_2;

/** An open SQLite database; b.w.a.f.a_2 implements it on android.database.sqlite. */
public interface b_2 {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    /** Runs a query without bind arguments; the signal may be null. */
    Cursor query(String sql, CancellationSignal signal);

    f_2 compileStatement(String sql);

    boolean isOpen();
}
