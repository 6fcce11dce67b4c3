// Stand-in for Room's RoomDatabase: owns the open helper, the open database and its transactions.
package androidx.room;

import android.database.Cursor;
import android.os.Looper;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated database class. {@link #init} (called by the builder) makes the open
 * helper with {@link #createOpenHelper} and the tracker with {@link #createInvalidationTracker};
 * the database opens on first use, when the open callback's delegate sets {@link #mDatabase}.
 */
public abstract class RoomDatabase {
    private static final String TAG = "RoomStandIn";

    /** The open database, set by the generated delegate when the file is opened. */
    public volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks told about the opened database. */
    public volatile List<DatabaseCallback> mCallbacks = new ArrayList<>();

    private volatile SupportSQLiteOpenHelper openHelper;
    private volatile InvalidationTracker invalidationTracker;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    /** Sets the database up from its configuration; it is opened later, on first use. */
    void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
    }

    /** Room warns against database work on the main thread; the stand-in only logs it. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Log.d(TAG, "database accessed on the main thread");
        }
    }

    /** Begins a transaction on the (opened if needed) database. */
    public void beginTransaction() {
        // Skips the main-thread check and the invalidation sync that Room runs before beginning.
        getOpenDatabase().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void setTransactionSuccessful() {
        getOpenDatabase().setTransactionSuccessful();
    }

    /** Ends the current transaction, committing it only when it was marked successful. */
    public void endTransaction() {
        getOpenDatabase().endTransaction();
    }

    /** Starts the invalidation tracker on the freshly opened database. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        invalidationTracker.internalInit(database);
    }

    /** Opens the database if it is not open yet (running the open callback) and returns it. */
    private SupportSQLiteDatabase getOpenDatabase() {
        return openHelper.getWritableDatabase();
    }

    FrameworkSQLiteStatement compileStatement(String sql) {
        return getOpenDatabase().compileStatement(sql);
    }

    public Cursor query(RoomSQLiteQuery query) {
        // Runs only the SQL text, with no argument binding, where Room binds the query's arguments
        // to the statement.
        return getOpenDatabase().query(query.getSql());
    }
}
