/*
 * Holds the button, animation view and two text views for Lottie screens, and offers a static
 * inflate entry point that builds the binding from a shared layout resource.
 */
package app.ui.binding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class LottieBindingBase extends androidx.databinding.i {

  public final AppButton button;

  public final LottieAnimationView animationView;

  public final AppTextView titleText;

  public final AppTextView subtitleText;

  /**
   * Argument order is button, animation, title, subtitle; title and subtitle share a type, so
   * swapping them would still compile.
   */
  public LottieBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppButton button, LottieAnimationView animationView, AppTextView titleText, AppTextView subtitleText) {
    super(bindingComponent, view, 0);
    this.button = button;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates layout_screen_alert, which the sharedui mapper binds to LottieBinding.
   */
  public static LottieBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so callers pass only the inflater, parent
    // and attach flag; the result is typed as the base class.
    return inflateInternal(inflater, com.caltavik.sharedui.R.layout.layout_screen_alert, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
