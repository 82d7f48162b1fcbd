/*
 * Holds the title, message and positive and negative button views for footer bindings, each fixed
 * at construction.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class FooterButtonsBindingBase extends androidx.databinding.i {

  public final AppButton negativeButton;

  public final AppTextView messageText;

  public final AppButton positiveButton;

  public final AppTextView titleText;

  /**
   * Parameter order is title, positive, negative, message, which differs from the order in which
   * the fields are declared.
   */
  public FooterButtonsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppTextView titleText, AppButton positiveButton, AppButton negativeButton, AppTextView messageText) {
    super(bindingComponent, view, 0);
    this.titleText = titleText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
  }
}
