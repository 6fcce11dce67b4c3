// Stand-in for Room's RoomDatabase.Callback (element type of b.u.f_2.g): told when the database opens.
package b.u;

/** Override {@link #a} to hear about each opening of the database. */
public abstract class DatabaseCallback {
    /** Called with the database each time it is opened. */
    public void a(b.w.a.b_2 db) {
    }
}
