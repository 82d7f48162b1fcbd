/*
 * Abstract ListHelper subclass that passes its int value straight up; TypefaceStyleSet extends it.
 */
package app.ui.typeface;

import app.navigation3.ListHelper;

public abstract class BaseTypefaceStyleSet extends ListHelper {

    public BaseTypefaceStyleSet(int value) {
        super(value);
    }
}
