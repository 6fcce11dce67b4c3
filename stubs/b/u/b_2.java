// Stand-in for Room's EntityInsertionAdapter (b.u.b_2): inserts entities through a shared INSERT statement.
package b.u;

/** {@link #d} binds one entity to the INSERT of {@link #b}; {@link #e} inserts it. */
public abstract class b_2<T> extends j {
    public b_2(f_2 database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void d(b.w.a.f.f_2 statement, T entity);

    /** Inserts the entity and returns the new row id. */
    public long e(T entity) {
        b.w.a.f.f_2 statement = a();
        try {
            d(statement, entity);
            return statement.executeInsert();
        } finally {
            c(statement);
        }
    }
}
