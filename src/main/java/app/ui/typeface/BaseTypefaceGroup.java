/*
 * Abstract ListHelper subclass that passes its int value straight up; PrimaryTypefaceGroup extends
 * it.
 */
package app.ui.typeface;

import app.navigation3.ListHelper;

public abstract class BaseTypefaceGroup extends ListHelper {

    public BaseTypefaceGroup(int value) {
        super(value);
    }
}
