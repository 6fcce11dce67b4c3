// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase (b.w.a.f.a_2): wraps an android SQLiteDatabase.
package b.w.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The b.w.a.b_2 database backed by the framework's SQLiteDatabase in {@link #k}. */
public class a_2 implements b.w.a.b_2 {
    public final SQLiteDatabase k;

    public a_2(SQLiteDatabase database) {
        this.k = database;
    }

    @Override
    public void beginTransaction() {
        k.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        k.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        k.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        k.execSQL(sql);
    }

    @Override
    public Cursor query(String sql) {
        return k.rawQuery(sql, null);
    }

    @Override
    public f_2 compileStatement(String sql) {
        return new f_2(k.compileStatement(sql));
    }
}
