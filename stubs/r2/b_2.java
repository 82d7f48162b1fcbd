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

    /** media3's Assertions.checkStateNotNull: throws IllegalStateException for null, else returns the value. */
    public static <T> T k(T reference) {
        if (reference == null) throw new IllegalStateException();
        return reference;
    }

    private static java.util.concurrent.Executor background;

    /** media3's shared background executor (BackgroundExecutor.get()), as app/utils/AppUtils.getAudioManager uses it. */
    public static synchronized java.util.concurrent.Executor q() {
        if (background == null) background = java.util.concurrent.Executors.newSingleThreadExecutor();
        return background;
    }
}
