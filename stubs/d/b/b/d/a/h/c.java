// Stand-in for Play Core's OnSuccessListener.
package d.b.b.d.a.h;

public interface c<T> {
    void a(T result);
}
