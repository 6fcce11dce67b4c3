// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: a b.w.a.c_2 built on android's SQLiteOpenHelper.
package b.w.a.f;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the configured file under context.getDatabasePath through SQLiteOpenHelper and hands the
 * creation and each opening, with the database wrapped in a b.w.a.f.a_2, to the configuration's
 * callback.
 */
public class OpenHelper implements b.w.a.c_2 {
    private final SQLiteOpenHelper helper;

    public OpenHelper(b.w.a.c_2.b_2 configuration) {
        b.w.a.c_2.Callback callback = configuration.callback;
        this.helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new a_2(db));
            }

            // The schema has a single version, so a file never needs upgrading; there are no migrations.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new a_2(db));
            }
        };
    }

    @Override
    public b.w.a.b_2 getWritableDb() {
        return new a_2(helper.getWritableDatabase());
    }
}
