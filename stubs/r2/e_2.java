/* Stand-in for media3's Consumer under its minified name. */
package r2;

public interface e_2<T> {
    void accept(T value);
}
