// Stand-in for Room's RoomOpenHelper (b.u.g): creates the schema, checks the identity hash and opens the database.
package b.u;

import android.database.Cursor;

/**
 * The open callback of a Room database. On a new file the delegate creates the tables and stores
 * the identity hash in room_master_table (row 42). On every open the stored hash is checked (the
 * legacy hash is accepted too); a file without room_master_table is validated with the delegate's
 * schema check instead and then stamped with the hash. Then the delegate's open hook runs.
 */
public class g extends b.w.a.c_2.Callback {
    private static final String MASTER_TABLE = "room_master_table";

    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public g(b.u.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.w.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onOpen(b.w.a.b_2 db) {
        if (hasMasterTable(db)) {
            String stored = readIdentityHash(db);
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("The database schema does not match this app's (expected identity hash "
                        + identityHash + ", found " + stored + ")");
            }
        } else {
            g.b_2 result = delegate.g(db);
            if (!result.valid) {
                throw new IllegalStateException("Invalid database schema: " + result.message);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS " + MASTER_TABLE + " (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO " + MASTER_TABLE + " (id,identity_hash) VALUES(42, '" + identityHash + "')");
        }
        delegate.d(db);
    }

    private static boolean hasMasterTable(b.w.a.b_2 db) {
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = '"
                + MASTER_TABLE + "'")) {
            return cursor.moveToFirst();
        }
    }

    private static String readIdentityHash(b.w.a.b_2 db) {
        try (Cursor cursor = db.query("SELECT identity_hash FROM " + MASTER_TABLE + " WHERE id = 42")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The generated part: schema statements and hooks for one schema version. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables and stores the identity hash. */
        public abstract void a(b.w.a.b_2 db);

        /** Drops all tables. */
        public abstract void b(b.w.a.b_2 db);

        /** Called after the tables of a new file were created. */
        public abstract void c(b.w.a.b_2 db);

        /** Called when the database is open and checked. */
        public abstract void d(b.w.a.b_2 db);

        /** Called before a migration. */
        public abstract void e(b.w.a.b_2 db);

        /** Called after a migration. */
        public abstract void f(b.w.a.b_2 db);

        /** Checks the tables on disk against the expected schema. */
        public abstract g.b_2 g(b.w.a.b_2 db);
    }

    /** The outcome of a schema check: valid, or a message saying what differs. */
    public static class b_2 {
        public final boolean valid;
        public final String message;

        public b_2(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
