/*
 * Defines two shared constants, REGULAR and MEDIUM. Both are built with value 4, so only their
 * identity differs.
 */
package app.ui.typeface;

public final class PrimaryTypefaceGroup extends BaseTypefaceGroup {

    public static final PrimaryTypefaceGroup REGULAR = new PrimaryTypefaceGroup(4);

    public static final PrimaryTypefaceGroup MEDIUM = new PrimaryTypefaceGroup(4);

    public PrimaryTypefaceGroup(int value) {
        super(value);
    }
}
