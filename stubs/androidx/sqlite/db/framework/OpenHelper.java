// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: a SupportSQLiteOpenHelper built on android's SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Opens the configured file under context.getDatabasePath through SQLiteOpenHelper and hands the
 * creation and each opening, with the database wrapped in a FrameworkSQLiteDatabase, to the configuration's
 * callback.
 */
public class OpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    public OpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        this.helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new FrameworkSQLiteDatabase(db));
            }

            // The schema has a single version, so a file never needs upgrading; there are no migrations.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // androidx.sqlite hands upgrades to the callback's onUpgrade, while this stub
                // throws.
                throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new FrameworkSQLiteDatabase(db));
            }
        };
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        // This makes a new wrapper on each call, while androidx.sqlite reuses one wrapper per
        // SQLiteDatabase.
        return new FrameworkSQLiteDatabase(helper.getWritableDatabase());
    }
}
