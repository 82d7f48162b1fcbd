/*
 * Binds a web-view screen made of a root FrameLayout, a WebView, a ProgressBar and a
 * ScreenAlertView, resolving them itself from a four-slot array built by mapBindings. It has no
 * variables, so once built its binding cycle only sets and clears a dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.caltavik.sharedui.views.other.ScreenAlertView;

public final class WebViewBinding extends WebViewBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public final FrameLayout container;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Three ids fill slots 1 to 3, which the constructor casts to WebView, ProgressBar and
    // ScreenAlertView in that order.
    sparseIntArray.put(2131362801, 1);
    sparseIntArray.put(2131362499, 2);
    sparseIntArray.put(2131362549, 3);
  }

  public WebViewBinding(View view) {
    this(view, mapBindings(null, view, 4, null, sViewsWithIds));
  }

  private WebViewBinding(View view, Object[] bindings) {
    // The base takes progress bar, alert view, then web view, which is slot order 2, 3, 1.
    super(null, view, (ProgressBar) bindings[2], (ScreenAlertView) bindings[3], (WebView) bindings[1]);
    // Starts with all bits set; invalidateAll at the end replaces this with 1 and requests the
    // first rebind.
    this.dirtyFlags = -1;
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    this.container = frameLayout;
    frameLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
          return false;
      }
      return true;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object obj) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
