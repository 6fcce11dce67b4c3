// Stand-in for Room's SharedSQLiteStatement: one compiled statement shared by turns.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Compiles the SQL of {@link #createQuery} once and lends it out: {@link #acquire()} takes the cached
 * statement when lock {@link #mLock} is free (a fresh one otherwise), {@link #release} gives it back.
 */
public abstract class SharedSQLiteStatement {
    /** Held while the cached statement is lent out. */
    public final AtomicBoolean mLock = new AtomicBoolean(false);
    /** The cached statement, compiled on first use. */
    public volatile FrameworkSQLiteStatement mStmt;

    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL text of the statement. */
    public abstract String createQuery();

    /** Takes the statement; give it back with {@link #release}. */
    public FrameworkSQLiteStatement acquire() {
        // Unlike Room, this makes no check that it is off the main thread before lending the
        // statement.
        if (mLock.compareAndSet(false, true)) {
            if (mStmt == null) {
                mStmt = database.compileStatement(createQuery());
            }
            return mStmt;
        }
        return database.compileStatement(createQuery());
    }

    /** Gives a statement back: unlocks the cached one, closes any other. */
    public void release(FrameworkSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        } else {
            // Room's release only unlocks the cached statement and leaves any other statement
            // open, while this stub closes it.
            statement.close();
        }
    }
}
