// Stand-in for Room's TableInfo (b.u.l.c_2): a table's shape, read from SQLite's PRAGMAs and compared by value.
package b.u.l;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/** Name, columns, foreign keys and explicitly created indices of one table. */
public class c_2 {
    public final String name;
    public final Map<String, c_2.a_2> columns;
    public final Set<c_2.b_2> foreignKeys;
    public final Set<c_2.d_2> indices;

    public c_2(String name, Map<String, c_2.a_2> columns, Set<c_2.b_2> foreignKeys, Set<c_2.d_2> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(new HashMap<>(columns));
        this.foreignKeys = Collections.unmodifiableSet(new HashSet<>(foreignKeys));
        this.indices = Collections.unmodifiableSet(new HashSet<>(indices));
    }

    /** Reads the table as it exists in the database (no columns if it does not exist). */
    public static c_2 a(b.w.a.b_2 db, String tableName) {
        return new c_2(tableName, readColumns(db, tableName), readForeignKeys(db, tableName),
                readIndices(db, tableName));
    }

    private static String quote(String identifier) {
        return "`" + identifier.replace("`", "``") + "`";
    }

    private static Map<String, c_2.a_2> readColumns(b.w.a.b_2 db, String tableName) {
        Map<String, c_2.a_2> result = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA table_info(" + quote(tableName) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(nameIndex);
                result.put(columnName, new c_2.a_2(columnName, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex),
                        cursor.getString(defaultIndex), a_2.CREATED_FROM_DATABASE));
            }
        }
        return result;
    }

    private static Set<c_2.b_2> readForeignKeys(b.w.a.b_2 db, String tableName) {
        // One foreign key may span several rows (one per column), grouped by id and ordered by seq.
        Map<Integer, TreeMap<Integer, String[]>> rowsById = new TreeMap<>();
        Map<Integer, String[]> headerById = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA foreign_key_list(" + quote(tableName) + ")", null)) {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int seqIndex = cursor.getColumnIndexOrThrow("seq");
            int tableIndex = cursor.getColumnIndexOrThrow("table");
            int fromIndex = cursor.getColumnIndexOrThrow("from");
            int toIndex = cursor.getColumnIndexOrThrow("to");
            int onDeleteIndex = cursor.getColumnIndexOrThrow("on_delete");
            int onUpdateIndex = cursor.getColumnIndexOrThrow("on_update");
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                rowsById.computeIfAbsent(id, key -> new TreeMap<>()).put(cursor.getInt(seqIndex),
                        new String[] {cursor.getString(fromIndex), cursor.getString(toIndex)});
                headerById.put(id, new String[] {cursor.getString(tableIndex),
                        cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex)});
            }
        }
        Set<c_2.b_2> result = new HashSet<>();
        for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : rowsById.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : entry.getValue().values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] header = headerById.get(entry.getKey());
            result.add(new c_2.b_2(header[0], header[1], header[2], from, to));
        }
        return result;
    }

    private static Set<c_2.d_2> readIndices(b.w.a.b_2 db, String tableName) {
        List<String> names = new ArrayList<>();
        List<Boolean> uniques = new ArrayList<>();
        try (Cursor cursor = db.query("PRAGMA index_list(" + quote(tableName) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int uniqueIndex = cursor.getColumnIndexOrThrow("unique");
            int originIndex = cursor.getColumnIndex("origin");
            while (cursor.moveToNext()) {
                String indexName = cursor.getString(nameIndex);
                // Only indices made with CREATE INDEX; those SQLite makes for UNIQUE or PRIMARY KEY
                // constraints belong to the column definitions.
                boolean created = originIndex >= 0
                        ? "c".equals(cursor.getString(originIndex))
                        : !indexName.startsWith("sqlite_autoindex_");
                if (created) {
                    names.add(indexName);
                    uniques.add(cursor.getInt(uniqueIndex) != 0);
                }
            }
        }
        Set<c_2.d_2> result = new HashSet<>();
        for (int i = 0; i < names.size(); i++) {
            TreeMap<Integer, String> columnsBySeq = new TreeMap<>();
            try (Cursor cursor = db.query("PRAGMA index_info(" + quote(names.get(i)) + ")", null)) {
                int seqIndex = cursor.getColumnIndexOrThrow("seqno");
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    columnsBySeq.put(cursor.getInt(seqIndex), cursor.getString(nameIndex));
                }
            }
            result.add(new c_2.d_2(names.get(i), uniques.get(i), new ArrayList<>(columnsBySeq.values())));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return Objects.equals(name, other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + new TreeMap<>(columns) + ", foreignKeys="
                + foreignKeys + ", indices=" + indices + "}";
    }

    /** One column: compared by name, type affinity, NOT NULL and primary key position. */
    public static class a_2 {
        /** The column was described by the app's entity. */
        public static final int CREATED_FROM_ENTITY = 1;
        /** The column was read from the database. */
        public static final int CREATED_FROM_DATABASE = 2;

        public final String name;
        public final String type;
        public final String affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            this.name = name;
            this.type = type;
            this.affinity = affinityOf(type);
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        // SQLite's rules for the affinity of a declared column type, checked in this order.
        private static String affinityOf(String type) {
            if (type == null) {
                return "BLOB";
            }
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            return Objects.equals(name, other.name) && affinity.equals(other.affinity)
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull="
                    + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='"
                    + defaultValue + "'}";
        }
    }

    /** One foreign key: the referenced table, its actions and the column pairs in order. */
    public static class b_2 {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(new ArrayList<>(columnNames));
            this.referenceColumnNames = Collections.unmodifiableList(new ArrayList<>(referenceColumnNames));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            return Objects.equals(referenceTable, other.referenceTable) && Objects.equals(onDelete, other.onDelete)
                    && Objects.equals(onUpdate, other.onUpdate) && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='"
                    + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames="
                    + referenceColumnNames + "}";
        }
    }

    /** One index made with CREATE INDEX: its name, uniqueness and columns in order. */
    public static class d_2 {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = Collections.unmodifiableList(new ArrayList<>(columns));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof d_2)) {
                return false;
            }
            d_2 other = (d_2) o;
            return Objects.equals(name, other.name) && unique == other.unique && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
