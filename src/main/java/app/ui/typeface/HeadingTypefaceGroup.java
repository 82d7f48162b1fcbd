/*
 * Defines four shared HeadingTypefaceGroup constants. Each is built with the same value 4 and
 * passed through BaseHeadingTypefaceGroup to ListHelper, so the value alone cannot tell them apart
 * and only their identity differs.
 */
package app.ui.typeface;

public final class HeadingTypefaceGroup extends BaseHeadingTypefaceGroup {

    public static final HeadingTypefaceGroup HEADING_LARGE = new HeadingTypefaceGroup(4);

    public static final HeadingTypefaceGroup HEADING_MEDIUM = new HeadingTypefaceGroup(4);

    public static final HeadingTypefaceGroup HEADING_SMALL = new HeadingTypefaceGroup(4);

    public static final HeadingTypefaceGroup HEADING_BOLD = new HeadingTypefaceGroup(4);

    public HeadingTypefaceGroup(int value) {
        super(value);
    }
}
