package F;

/** Stand-in for foundation-layout's internal throwIllegalArgumentException(message) under its minified name. */
public final class a {
    private a() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
