/*
 * Holds the single ScreenAlertView reference that alert-view bindings expose, fixed at
 * construction.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.other.ScreenAlertView;

public abstract class AlertViewBindingBase extends androidx.databinding.i {

  public final ScreenAlertView alertView;

  public AlertViewBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, ScreenAlertView screenAlertView) {
    super(bindingComponent, view, 0);
    this.alertView = screenAlertView;
  }
}
