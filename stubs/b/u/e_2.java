// Stand-in for Room's InvalidationTracker (b.u.e_2): remembers the tables it watches and the database it runs on.
package b.u;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the set of tracked tables (lower-cased, each shadow table mapped to its content table)
 * and, once started, the database it tracks. It sends no change notifications.
 */
public class e_2 {
    private final f_2 database;
    private final Set<String> tableNames;
    private final Map<String, Set<String>> viewTables;
    private volatile b.w.a.b_2 trackedDatabase;

    public e_2(f_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        this.database = database;
        this.viewTables = viewTables;
        Set<String> names = new LinkedHashSet<>();
        for (String name : tableNames) {
            String lower = name.toLowerCase(Locale.US);
            String shadowOf = shadowTablesMap.get(name);
            names.add(shadowOf != null ? shadowOf.toLowerCase(Locale.US) : lower);
        }
        this.tableNames = Collections.unmodifiableSet(names);
    }

    /** Starts tracking on the given, just opened, database. */
    public void start(b.w.a.b_2 db) {
        trackedDatabase = db;
    }

    public boolean isStarted() {
        b.w.a.b_2 db = trackedDatabase;
        return db != null && db.isOpen();
    }

    public Set<String> getTableNames() {
        return tableNames;
    }

    public Map<String, Set<String>> getViewTables() {
        return viewTables;
    }

    public f_2 getDatabase() {
        return database;
    }
}
