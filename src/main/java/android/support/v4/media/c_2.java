package android.support.v4.media;

/**
 * The minified string helper the module mappers build their "invalid tag" messages with:
 * h(value, prefix) is prefix followed by the value (String.valueOf), as string concatenation gives.
 */
public final class c_2 {
    private c_2() {
    }

    public static String h(Object value, String prefix) {
        return prefix + value;
    }

    /** The three parts joined, as string concatenation gives (the Lottie cache file names and AGC keys). */
    public static String j(String a, String b, String c) {
        return a + b + c;
    }
}
