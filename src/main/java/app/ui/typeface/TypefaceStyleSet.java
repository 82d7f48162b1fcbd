/*
 * Defines nine shared TypefaceStyleSet constants, from REGULAR to ITALIC. Each is built with the
 * same value 4 and passed through BaseTypefaceStyleSet to ListHelper, so the constants differ only
 * by identity and not by value.
 */
package app.ui.typeface;

public final class TypefaceStyleSet extends BaseTypefaceStyleSet {

    public static final TypefaceStyleSet REGULAR = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet MEDIUM = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet SEMI_BOLD = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet BOLD = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet LIGHT = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet THIN = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet BLACK = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet EXTRA_BOLD = new TypefaceStyleSet(4);

    public static final TypefaceStyleSet ITALIC = new TypefaceStyleSet(4);

    /**
     * The constructor is public, so instances beyond these nine can be created with any value.
     */
    public TypefaceStyleSet(int value) {
        super(value);
    }
}
