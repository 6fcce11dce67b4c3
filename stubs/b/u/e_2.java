// Stand-in for Room's InvalidationTracker (b.u.e_2): made by the generated e() and started on each opened database.
package b.u;

import java.util.Map;
import java.util.Set;

/** Sends no change notifications, so it needs neither the tracked tables nor the database it starts on. */
public class e_2 {
    public e_2(f_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
    }

    /** Starts tracking on the given, just opened, database: nothing to set up without notifications. */
    public void start(b.w.a.b_2 db) {
    }
}
