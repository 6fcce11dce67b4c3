// Stand-in for Room's DatabaseConfiguration (b.u.a_2): what the generated f(...) needs to build the open helper.
package b.u;

import android.content.Context;

/** The context, the database file name and the factory of the open helper. */
public class a_2 {
    public final b.w.a.c_2.Factory a;
    public final Context b;
    public final String c;

    public a_2(Context context, String name, b.w.a.c_2.Factory factory) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
