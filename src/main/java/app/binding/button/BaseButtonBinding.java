package app.binding.button;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.i;

import com.caltavik.sharedui.views.widgets.AppButton;

/**
 * Base binding that exposes the layout's AppButton as a public final field.
 */
public abstract class BaseButtonBinding  extends i
{

public final AppButton button;

public BaseButtonBinding(c_2 bindingComponent, View root, AppButton button) {
    super(bindingComponent, root, 0);
    this.button = button;
}


}
