// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (b.w.a.c_2) with its Configuration, Factory and Callback.
package b.w.a;

import android.content.Context;

/** Opens a database file on demand and reports its life cycle to a callback. */
public interface c_2 {
    /** Opens the database if needed (running the callback) and returns it. */
    b.w.a.b_2 getWritableDb();

    String getDatabaseName();

    void close();

    /** What to open: the file name (null for an in-memory database) and who hears about it. */
    final class b_2 {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public b_2(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    /** Makes an open helper for a configuration. */
    interface Factory {
        c_2 a(c_2.b_2 configuration);
    }

    /** Life-cycle events of the database file, for the schema version given here. */
    abstract class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public void onConfigure(b.w.a.b_2 db) {
        }

        public abstract void onCreate(b.w.a.b_2 db);

        public abstract void onUpgrade(b.w.a.b_2 db, int oldVersion, int newVersion);

        public void onDowngrade(b.w.a.b_2 db, int oldVersion, int newVersion) {
            throw new IllegalStateException("Cannot downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(b.w.a.b_2 db) {
        }
    }
}
