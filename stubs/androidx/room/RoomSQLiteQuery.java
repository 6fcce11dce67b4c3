// Stand-in for Room's RoomSQLiteQuery: a query's SQL text, handed back with release() when done.
package androidx.room;

/** A query to run with DBUtil.query; {@link #release} releases it. */
public class RoomSQLiteQuery {
    private final String sql;

    private RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    /** Takes a query for the SQL text; the app's queries have no arguments to bind. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql);
    }

    public String getSql() {
        return sql;
    }

    /** Releases the query: the stand-in keeps no pool of queries, so there is nothing to free. */
    public void release() {
    }
}
