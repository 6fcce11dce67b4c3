// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: a b.w.a.c_2 built on android's SQLiteOpenHelper.
package b.w.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens the configured file (under context.getDatabasePath, or the no-backup directory when asked)
 * through SQLiteOpenHelper and hands each life-cycle event, with the database wrapped in a
 * b.w.a.f.a_2, to the configuration's callback.
 */
public class OpenHelper implements b.w.a.c_2 {
    private final b.w.a.c_2.Callback callback;
    private final String databaseName;
    private final Helper helper;
    private a_2 wrapper;

    public OpenHelper(b.w.a.c_2.b_2 configuration) {
        this.callback = configuration.callback;
        this.databaseName = configuration.name;
        String fileName = configuration.name;
        if (fileName != null && configuration.useNoBackupDirectory) {
            fileName = new File(configuration.context.getNoBackupFilesDir(), fileName).getAbsolutePath();
        }
        this.helper = new Helper(configuration.context, fileName, callback.version);
    }

    @Override
    public b.w.a.b_2 getWritableDb() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public String getDatabaseName() {
        return databaseName;
    }

    @Override
    public void close() {
        helper.close();
    }

    // One wrapper per open SQLiteDatabase, so the callbacks and later callers see the same object.
    private synchronized a_2 wrap(SQLiteDatabase database) {
        if (wrapper == null || wrapper.k != database) {
            wrapper = new a_2(database);
        }
        return wrapper;
    }

    private final class Helper extends SQLiteOpenHelper {
        Helper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }
    }
}
