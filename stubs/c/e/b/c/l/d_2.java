// Stand-in for GMS Tasks' OnCompleteListener (c.e.b.c.l.d_2): called on the main thread when a task completes.
package c.e.b.c.l;

public interface d_2<T> {

    void a(i<T> task);
}
