/*
 * Holds one shared ItalicTypefaceGroup constant, REGULAR, built with value 4 and passed to
 * ListHelper.
 */
package app.ui.typeface;

import app.navigation3.ListHelper;

public final class ItalicTypefaceGroup extends ListHelper {

    public static final ItalicTypefaceGroup REGULAR = new ItalicTypefaceGroup(4);

    public ItalicTypefaceGroup(int value) {
        super(value);
    }
}
