// Stand-in for Room's RoomSQLiteQuery (b.u.h): a query's SQL text and argument count, until released.
package b.u;

/** A query to run with b.u.l.b_2.b; {@link #O} releases it. */
public class h {
    private final String sql;
    private final int argCount;
    private volatile boolean released;

    private h(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    /** Takes a query for the SQL text with the given number of arguments. */
    public static h o(String sql, int argCount) {
        return new h(sql, argCount);
    }

    public String getSql() {
        if (released) {
            throw new IllegalStateException("The query was already released: " + sql);
        }
        return sql;
    }

    public int getArgCount() {
        return argCount;
    }

    /** Releases the query; it must not be run again. */
    public void O() {
        released = true;
    }
}
