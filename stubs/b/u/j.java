// Stand-in for Room's SharedSQLiteStatement (b.u.j): one compiled statement shared by turns.
package b.u;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Compiles the SQL of {@link #b} once and lends it out: {@link #a()} takes the cached statement
 * when lock {@link #a} is free (a fresh one otherwise), {@link #c(b.w.a.f.f_2)} gives it back.
 */
public abstract class j {
    /** Held while the cached statement is lent out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The cached statement, compiled on first use. */
    public volatile b.w.a.f.f_2 c;

    private final f_2 database;

    public j(f_2 database) {
        this.database = database;
    }

    /** The SQL text of the statement. */
    public abstract String b();

    /** Takes the statement; give it back with {@link #c(b.w.a.f.f_2)}. */
    public b.w.a.f.f_2 a() {
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(b());
            }
            return c;
        }
        return database.compileStatement(b());
    }

    /** Gives a statement back: unlocks the cached one, closes any other. */
    public void c(b.w.a.f.f_2 statement) {
        if (statement == c) {
            a.set(false);
        } else {
            statement.close();
        }
    }
}
