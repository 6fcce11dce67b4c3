// Stand-in for Room's DBUtil (b.u.l.b_2): runs queries on the open database and drops FTS sync triggers.
package b.u.l;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/** Static database helpers. */
public final class b_2 {
    private static final String FTS_SYNC_TRIGGER_PREFIX = "room_fts_content_sync_";

    private b_2() {
    }

    /**
     * Runs the query on the database (opening it if needed) and returns the cursor. With
     * maybeCopy, a windowed cursor is read fully into memory and closed.
     */
    public static Cursor b(b.u.f_2 database, b.u.h query, boolean maybeCopy, CancellationSignal signal) {
        Cursor cursor = database.query(query, signal);
        if (maybeCopy && cursor instanceof AbstractWindowedCursor) {
            return copy(cursor);
        }
        return cursor;
    }

    /** Drops every trigger that keeps an FTS table in step with its content table. */
    public static void a(b.w.a.b_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name != null && name.startsWith(FTS_SYNC_TRIGGER_PREFIX)) {
                    triggers.add(name);
                }
            }
        }
        for (String name : triggers) {
            db.execSQL("DROP TRIGGER IF EXISTS `" + name.replace("`", "``") + "`");
        }
    }

    private static Cursor copy(Cursor cursor) {
        try {
            String[] columns = cursor.getColumnNames();
            MatrixCursor result = new MatrixCursor(columns, cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = cursor.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row[i] = cursor.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row[i] = cursor.getBlob(i);
                            break;
                        default:
                            row[i] = null;
                            break;
                    }
                }
                result.addRow(row);
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
