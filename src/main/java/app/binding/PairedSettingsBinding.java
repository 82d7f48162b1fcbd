/*
 * Declares a binding with two settings rows, firstView and secondView, both of type ItemBinding.
 * It passes 2 to the superclass as the third argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PairedSettingsBinding extends androidx.databinding.i {
    public final ItemBinding firstView;
    public final ItemBinding secondView;

    public PairedSettingsBinding(DataBindingComponent bindingComponent, View view, ItemBinding itemBinding, ItemBinding itemBinding2) {
        super(bindingComponent, view, 2);
        this.firstView = itemBinding;
        this.secondView = itemBinding2;
    }
}
