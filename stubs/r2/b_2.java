/* Stand-in for media3's Log under its minified name: o = w(tag, message), C = e(tag, message, error). */
package r2;

public final class b_2 {
    private b_2() {}

    public static void o(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void C(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
