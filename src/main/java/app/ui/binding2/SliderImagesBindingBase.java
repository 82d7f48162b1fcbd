/*
 * Holds the left and right icon views and the Material Slider that slider bindings expose, each
 * fixed at construction.
 */
package app.ui.binding2;

import android.view.View;

import com.google.android.material.slider.Slider;
import com.caltavik.sharedui.views.widgets.AppImageView;

public abstract class SliderImagesBindingBase extends androidx.databinding.i {

  public final AppImageView leftIcon;

  public final AppImageView rightIcon;

  public final Slider slider;

  /**
   * Stores the arguments in the order given, without any null checks.
   */
  public SliderImagesBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView leftIcon, AppImageView rightIcon, Slider slider) {
    super(bindingComponent, view, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.slider = slider;
  }
}
