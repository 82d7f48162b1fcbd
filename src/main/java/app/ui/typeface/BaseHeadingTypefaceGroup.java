/*
 * Abstract ListHelper subclass that passes its int value straight up; HeadingTypefaceGroup extends
 * it.
 */
package app.ui.typeface;

import app.navigation3.ListHelper;

public abstract class BaseHeadingTypefaceGroup extends ListHelper {

    public BaseHeadingTypefaceGroup(int value) {
        super(value);
    }
}
