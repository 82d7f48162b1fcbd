/*
 * Declares the five views and the two mutable variables shared by alert-sheet bindings, and leaves
 * it to subclasses how setting the model or handler schedules a refresh.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;
import ui.listitems.AlertActionListener;
import ui.listitems.AlertListItem;

public abstract class AlertSheetBindingBase extends androidx.databinding.i {

  /**
   * Not final and read by the subclass binding pass; setAlertModel assigns it and also marks it
   * dirty.
   */
  public AlertListItem alertModel;

  public final AppButton primaryButton;

  public final AppTextView titleText;

  public final AppButton secondaryButton;

  public final AppTextView messageText;

  public final AppButton tertiaryButton;

  public AlertActionListener handler;

  /**
   * Stores the views exactly as given, in the order primary, secondary, tertiary, title, message.
   */
  public AlertSheetBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppButton primaryButton, AppButton secondaryButton, AppButton tertiaryButton, AppTextView titleText, AppTextView messageText) {
    super(bindingComponent, view, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * AlertSheetBinding's version stores the model, sets dirty bit 1, calls notifyChange and
   * requests a rebind.
   */
  public abstract void setAlertModel(AlertListItem alertListItem);
  public abstract void setHandler(AlertActionListener alertActionListener);
}
