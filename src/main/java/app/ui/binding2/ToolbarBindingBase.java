/*
 * Holds the icon, toolbar and title text views for toolbar bindings, all fixed at construction.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.caltavik.sharedui.views.widgets.AppToolbar;

public abstract class ToolbarBindingBase extends androidx.databinding.i {

  public final AppImageView icon;

  public final AppToolbar toolbar;

  public final AppTextView titleText;

  /**
   * The three views have different types, so a wrong argument order fails to compile.
   */
  public ToolbarBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView appImageView, AppToolbar appToolbar, AppTextView appTextView) {
    super(bindingComponent, view, 0);
    this.icon = appImageView;
    this.toolbar = appToolbar;
    this.titleText = appTextView;
  }
}
