// Stand-in for Room's Room helper: the database builder.
package androidx.room;

import android.content.Context;

/** Static helpers. */
public final class Room {
    private Room() {
    }

    /** A builder for the database class; its build() makes the generated {@code <class>_Impl}. */
    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        return new DatabaseBuilder<>(context, databaseClass, name);
    }
}
