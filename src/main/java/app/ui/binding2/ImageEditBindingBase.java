/*
 * Holds the icon image view and the AppCompatEditText that image-edit bindings expose, both fixed
 * when the binding is built.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.sharedui.views.widgets.AppImageView;

public abstract class ImageEditBindingBase extends androidx.databinding.i {

  public final AppImageView icon;

  public final AppCompatEditText editText;

  /**
   * Argument order is image view, then edit text.
   */
  public ImageEditBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView appImageView, AppCompatEditText appCompatEditText) {
    super(bindingComponent, view, 0);
    this.icon = appImageView;
    this.editText = appCompatEditText;
  }
}
