// Stand-in for Room's RoomSQLiteQuery (b.u.h): a query's SQL text, handed back with O() when done.
package b.u;

/** A query to run with b.u.l.b_2.b; {@link #O} releases it. */
public class h {
    private final String sql;

    private h(String sql) {
        this.sql = sql;
    }

    /** Takes a query for the SQL text; the app's queries have no arguments to bind. */
    public static h o(String sql, int argCount) {
        return new h(sql);
    }

    public String getSql() {
        return sql;
    }

    /** Releases the query: the stand-in keeps no pool of queries, so there is nothing to free. */
    public void O() {
    }
}
