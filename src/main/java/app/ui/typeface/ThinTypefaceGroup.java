/*
 * Holds one shared ThinTypefaceGroup constant, REGULAR, built with value 4.
 */
package app.ui.typeface;

import app.navigation3.ListHelper;

public final class ThinTypefaceGroup extends ListHelper {

    public static final ThinTypefaceGroup REGULAR = new ThinTypefaceGroup(4);

    public ThinTypefaceGroup(int value) {
        super(value);
    }
}
