// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper with its Configuration, Factory and Callback.
package androidx.sqlite.db;

import android.content.Context;

/** Opens a database file on demand and reports its creation and opening to a callback. */
public interface SupportSQLiteOpenHelper {
    /** Opens the database if needed (running the callback) and returns it. */
    SupportSQLiteDatabase getWritableDatabase();

    /** What to open: the file name and who hears about it (the app never asks for the no-backup directory). */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Makes an open helper for a configuration. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    /** Creation and opening of the database file, for the schema version given here. */
    abstract class Callback {
        public final int version;

        /**
         * This Callback has no onUpgrade or onDowngrade, which androidx.sqlite's Callback has, so
         * no version change ever reaches it.
         */
        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }
}
