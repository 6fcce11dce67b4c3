// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (b.w.a.c_2) with its Configuration, Factory and Callback.
package b.w.a;

import android.content.Context;

/** Opens a database file on demand and reports its creation and opening to a callback. */
public interface c_2 {
    /** Opens the database if needed (running the callback) and returns it. */
    b.w.a.b_2 getWritableDb();

    /** What to open: the file name and who hears about it (the app never asks for the no-backup directory). */
    final class b_2 {
        public final Context context;
        public final String name;
        public final Callback callback;

        public b_2(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Makes an open helper for a configuration. */
    interface Factory {
        c_2 a(c_2.b_2 configuration);
    }

    /** Creation and opening of the database file, for the schema version given here. */
    abstract class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(b.w.a.b_2 db);

        public abstract void onOpen(b.w.a.b_2 db);
    }
}
