// Stand-in for Room's RoomDatabase (b.u.f_2): owns the open helper, the open database and its transactions.
package b.u;

import android.database.Cursor;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated database class. {@link #init} (called by the builder) makes the open
 * helper with {@link #f} and the tracker with {@link #e}; the database opens on first use, when
 * the open callback's delegate sets {@link #a}.
 */
public abstract class f_2 {
    private static final String TAG = "RoomStandIn";

    /** The open database, set by the generated delegate when the file is opened. */
    public volatile b.w.a.b_2 a;
    /** Callbacks told about the opened database. */
    public volatile List<DatabaseCallback> g = new ArrayList<>();

    private volatile b.w.a.c_2 openHelper;
    private volatile e_2 invalidationTracker;

    public abstract b.w.a.c_2 f(b.u.a_2 configuration);

    public abstract e_2 e();

    /** Sets the database up from its configuration; it is opened later, on first use. */
    void init(b.u.a_2 configuration) {
        openHelper = f(configuration);
        invalidationTracker = e();
    }

    /** Room warns against database work on the main thread; the stand-in only logs it. */
    public void b() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Log.d(TAG, "database accessed on the main thread");
        }
    }

    /** Begins a transaction on the (opened if needed) database. */
    public void c() {
        getOpenDatabase().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void l() {
        getOpenDatabase().setTransactionSuccessful();
    }

    /** Ends the current transaction, committing it only when it was marked successful. */
    public void g() {
        getOpenDatabase().endTransaction();
    }

    /** Starts the invalidation tracker on the freshly opened database. */
    public void i(b.w.a.b_2 database) {
        invalidationTracker.start(database);
    }

    /** Opens the database if it is not open yet (running the open callback) and returns it. */
    private b.w.a.b_2 getOpenDatabase() {
        return openHelper.getWritableDb();
    }

    b.w.a.f.f_2 compileStatement(String sql) {
        return getOpenDatabase().compileStatement(sql);
    }

    public Cursor query(b.u.h query) {
        return getOpenDatabase().query(query.getSql());
    }
}
