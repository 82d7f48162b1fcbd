package app.constants;

public abstract class Presets {
    /**
     * Each is built once when the class loads and then shared; all three pass false as the last
     * argument.
     */
    public static final Z.d_2 firstSettings = new Z.d_2(Scope2.FIRST_SETTINGS, 2050243433, false);
    public static final Z.d_2 secondSettings = new Z.d_2(Scope2.SECOND_SETTINGS, 1055239994, false);
    public static final Z.d_2 thirdSettings = new Z.d_2(Scope2.THIRD_SETTINGS, 839568877, false);

    static {
        // Constructed but not stored.
        new Z.d_2(Scope2.FOURTH_SETTINGS, -2092682262, false);
    }
}
