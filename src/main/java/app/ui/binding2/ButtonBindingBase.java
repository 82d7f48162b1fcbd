/*
 * Holds the single AppButton that button bindings expose, set once in the constructor.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;

public abstract class ButtonBindingBase extends androidx.databinding.i {

  public final AppButton button;

  public ButtonBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppButton appButton) {
    super(bindingComponent, view, 0);
    this.button = appButton;
  }
}
