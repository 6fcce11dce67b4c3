// Stand-in for Room's CursorUtil: looks up a column of a query's cursor.
package androidx.room.util;

import android.database.Cursor;

/** Static helpers. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The index of the named column, or IllegalArgumentException when the cursor has none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Unlike Room, this does not retry with the name in backticks.
        return cursor.getColumnIndexOrThrow(name);
    }
}
