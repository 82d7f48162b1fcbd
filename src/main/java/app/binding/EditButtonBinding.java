/*
 * Declares the views of an input row: one AppCompatEditText and one AppButton. It passes zero as
 * the superclass's third argument.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppButton;

public abstract class EditButtonBinding extends androidx.databinding.i {
    public final AppButton button;
    public final AppCompatEditText editText;

    public EditButtonBinding(DataBindingComponent bindingComponent, View view, AppButton button2, AppCompatEditText editText2) {
        super(bindingComponent, view, 0);
        this.button = button2;
        this.editText = editText2;
    }
}
