/*
 * Holds the single AppCompatTextView of its layout in a final field set by the constructor; there
 * are no variables to bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends androidx.databinding.i {

  public final AppCompatTextView textView;

  public SingleTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
