/*
 * Holds the one AppTextView that text-view bindings expose, set once in the constructor.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class TextViewBindingBase extends androidx.databinding.i {

  public final AppTextView textView;

  public TextViewBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppTextView appTextView) {
    super(bindingComponent, view, 0);
    this.textView = appTextView;
  }
}
