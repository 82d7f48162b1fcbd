package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class LottieBindingBase extends androidx.databinding.ViewDataBinding {

  public final AppButton button;

  public final LottieAnimationView animationView;

  public final AppTextView titleText;

  public final AppTextView subtitleText;

  /**
   * The argument order is button, animation, title, subtitle. The two text views share a type, so
   * swapping them still compiles.
   */
  public LottieBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppButton button, LottieAnimationView animationView, AppTextView titleText, AppTextView subtitleText) {
    super(bindingComponent, view, 0);
    this.button = button;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
