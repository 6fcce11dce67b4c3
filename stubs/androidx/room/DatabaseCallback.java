// Stand-in for Room's RoomDatabase.Callback (element type of RoomDatabase.g): told when the database opens.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Override {@link #a} to hear about each opening of the database. */
public abstract class DatabaseCallback {
    /** Called with the database each time it is opened. */
    public void a(SupportSQLiteDatabase db) {
    }
}
