// Stand-in for Room's RoomDatabase.Builder (returned by Room.databaseBuilder): builds the generated database class.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.OpenHelper;

/** Builds an instance of {@code <database class>_Impl} configured for the given file name. */
public class DatabaseBuilder<T extends RoomDatabase> {
    private final Context context;
    private final Class<T> databaseClass;
    private final String name;

    public DatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    /** Creates the database; its file is opened on first use. */
    public T build() {
        T database = databaseClass.cast(newImplementation());
        database.init(new DatabaseConfiguration(context, name, OpenHelper::new));
        return database;
    }

    private Object newImplementation() {
        // Uses the binary name, so a nested class gives Outer$Inner_Impl, where Room looks for
        // Outer_Inner_Impl.
        String implName = databaseClass.getName() + "_Impl";
        try {
            Class<?> implClass = Class.forName(implName, true, databaseClass.getClassLoader());
            return implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + implName, e);
        }
    }
}
