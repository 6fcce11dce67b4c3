// Stand-in for Room's RoomDatabase.Callback (element type of RoomDatabase.mCallbacks): told when the database opens.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Override {@link #onOpen} to hear about each opening of the database. */
public abstract class DatabaseCallback {
    /** Called with the database each time it is opened. */
    public void onOpen(SupportSQLiteDatabase db) {
    }
}
