// Stand-in for three AndroidX helpers merged under b.s.u.b_2: NavigationUI's destination match, Room.databaseBuilder and CursorUtil.getColumnIndexOrThrow.
package b.s.u;

import android.content.Context;
import android.database.Cursor;

import java.util.Set;

/** Static helpers. */
public final class b_2 {
    private b_2() {
    }

    /** True when the destination or one of its parent graphs has one of the ids. */
    public static boolean J(b.s.j destination, Set<Integer> ids) {
        b.s.j current = destination;
        while (current != null) {
            if (ids.contains(current.m)) {
                return true;
            }
            current = current.l;
        }
        return false;
    }

    /** A builder for the database class; its b() makes the generated {@code <class>_Impl}. */
    public static <T extends b.u.f_2> b.u.DatabaseBuilder<T> x(Context context, Class<T> databaseClass, String name) {
        return new b.u.DatabaseBuilder<>(context, databaseClass, name);
    }

    /** The index of the named column, or IllegalArgumentException when the cursor has none. */
    public static int z(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
