// Stand-in for Room's DatabaseConfiguration: what the generated createOpenHelper(...) needs to build the open helper.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The context, the database file name and the factory of the open helper. */
public class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    public final String c;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
