// Stand-in for Room's EntityInsertionAdapter: inserts entities through a shared INSERT statement.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/** {@link #bind} binds one entity to the INSERT of {@link #createQuery}; {@link #insert} inserts it. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void bind(FrameworkSQLiteStatement statement, T entity);

    /** Inserts the entity and returns the new row id. */
    public long insert(T entity) {
        // Returns the row id, where Room's insert returns nothing and insertAndReturnId gives it.
        FrameworkSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
