/*
 * Holds the progress bar, ScreenAlertView and WebView that web-view bindings expose, each assigned
 * once in the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.caltavik.sharedui.views.other.ScreenAlertView;

public abstract class WebViewBindingBase extends androidx.databinding.i {

  public final ScreenAlertView alertView;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Argument order is progress bar, alert view, web view; each has a distinct type, so a swap
   * fails to compile.
   */
  public WebViewBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, ProgressBar progressBar, ScreenAlertView screenAlertView, WebView webView) {
    super(bindingComponent, view, 0);
    this.progressBar = progressBar;
    this.alertView = screenAlertView;
    this.webView = webView;
  }
}
