/*
 * Base binding for a layout whose only exposed view is an AppButton. It passes the binding
 * component and root view to its superclass and keeps the button in a public final field.
 */
package app.binding.button;

import androidx.databinding.i;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppButton;

public abstract class BaseButtonBinding  extends i
{

public final AppButton button;

public BaseButtonBinding(DataBindingComponent bindingComponent, View root, AppButton button) {
    super(bindingComponent, root, 0);
    this.button = button;
}


}
