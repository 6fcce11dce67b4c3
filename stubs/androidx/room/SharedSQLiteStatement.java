// Stand-in for Room's SharedSQLiteStatement: one compiled statement shared by turns.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Compiles the SQL of {@link #b} once and lends it out: {@link #acquire()} takes the cached
 * statement when lock {@link #a} is free (a fresh one otherwise), {@link #c(FrameworkSQLiteStatement)} gives it back.
 */
public abstract class SharedSQLiteStatement {
    /** Held while the cached statement is lent out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The cached statement, compiled on first use. */
    public volatile FrameworkSQLiteStatement c;

    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL text of the statement. */
    public abstract String b();

    /** Takes the statement; give it back with {@link #c(FrameworkSQLiteStatement)}. */
    public FrameworkSQLiteStatement acquire() {
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(b());
            }
            return c;
        }
        return database.compileStatement(b());
    }

    /** Gives a statement back: unlocks the cached one, closes any other. */
    public void c(FrameworkSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        } else {
            statement.close();
        }
    }
}
