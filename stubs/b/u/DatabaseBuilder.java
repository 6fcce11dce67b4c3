// Stand-in for Room's RoomDatabase.Builder (returned by b.s.u.b_2.x): builds the generated database class.
package b.u;

import android.content.Context;

/** Builds an instance of {@code <database class>_Impl} configured for the given file name. */
public class DatabaseBuilder<T extends f_2> {
    private final Context context;
    private final Class<T> databaseClass;
    private final String name;

    public DatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    /** Creates the database; its file is opened on first use. */
    public T b() {
        T database = databaseClass.cast(newImplementation());
        database.init(new b.u.a_2(context, name, b.w.a.f.OpenHelper::new));
        return database;
    }

    private Object newImplementation() {
        String implName = databaseClass.getName() + "_Impl";
        try {
            Class<?> implClass = Class.forName(implName, true, databaseClass.getClassLoader());
            return implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + implName, e);
        }
    }
}
