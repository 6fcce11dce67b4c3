// Stand-in for androidx.sqlite's SupportSQLiteDatabase (b.w.a.b_2): the open database as the Room stand-ins see it.
package b.w.a;

import android.database.Cursor;

import b.w.a.f.f_2;

/** An open SQLite database; b.w.a.f.a_2 implements it on android.database.sqlite. */
public interface b_2 {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    /** Runs a query without bind arguments. */
    Cursor query(String sql);

    f_2 compileStatement(String sql);
}
