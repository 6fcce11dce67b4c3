// Stand-in for Room's RoomOpenHelper: creates the schema, checks the identity hash and opens the database.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open callback of a Room database. On a new file the delegate creates the tables and stores
 * the identity hash in room_master_table (row 42). On every open the stored hash is checked (the
 * legacy hash is accepted too); a file without room_master_table is validated with the delegate's
 * schema check instead and then stamped with the hash. Then the delegate's open hook runs.
 */
public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private static final String MASTER_TABLE = "room_master_table";

    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        // Unlike Room, does not first check that a non-empty file's existing tables match the
        // schema, and leaves writing the identity hash to createAllTables.
        delegate.onCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (hasMasterTable(db)) {
            String stored = readIdentityHash(db);
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("The database schema does not match this app's (expected identity hash "
                        + identityHash + ", found " + stored + ")");
            }
        } else {
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Invalid database schema: " + result.expectedFoundMsg);
            }
            // Room also calls the delegate's onPostMigrate before stamping the hash; here it goes
            // straight to the stamp.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + MASTER_TABLE + " (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO " + MASTER_TABLE + " (id,identity_hash) VALUES(42, '" + identityHash + "')");
        }
        delegate.onOpen(db);
    }

    private static boolean hasMasterTable(SupportSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = '"
                + MASTER_TABLE + "'")) {
            return cursor.moveToFirst();
        }
    }

    private static String readIdentityHash(SupportSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT identity_hash FROM " + MASTER_TABLE + " WHERE id = 42")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The generated part: schema statements and hooks for one schema version. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Creates all tables and stores the identity hash. */
        public abstract void createAllTables(SupportSQLiteDatabase db);

        /** Drops all tables. */
        public abstract void dropAllTables(SupportSQLiteDatabase db);

        /** Called after the tables of a new file were created. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Called when the database is open and checked. */
        public abstract void onOpen(SupportSQLiteDatabase db);

        /** Called before a migration. */
        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        /** Called after a migration. */
        public abstract void onPostMigrate(SupportSQLiteDatabase db);

        /** Checks the tables on disk against the expected schema. */
        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    /** The outcome of a schema check: valid, or a message saying what differs. */
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
