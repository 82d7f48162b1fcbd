/*
 * Holds three text item row bindings that a subclass takes from its included layouts.
 */
package app.popupbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextItemsBinding extends androidx.databinding.i {

    public final TextItemBinding firstItem;

    public final TextItemBinding secondItem;

    public final TextItemBinding thirdItem;

    /**
     * Passes 3 as the third base argument, unlike the other bindings here, and stores the rows
     * without null checks.
     */
    public ThreeTextItemsBinding(DataBindingComponent bindingComponent, View view, TextItemBinding firstItem, TextItemBinding secondItem, TextItemBinding thirdItem) {
        super(bindingComponent, view, 3);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

}
