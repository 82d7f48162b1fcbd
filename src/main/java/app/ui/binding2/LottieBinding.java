/*
 * Binds a screen with a button, a Lottie animation, and title and subtitle text. It has no
 * variables, so its binding cycle only sets and clears a dirty flag. The static table maps four
 * view ids to slots 1 to 4 and is also exposed as viewsWithIds.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class LottieBinding extends LottieBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131362329, 1);
    // The id mapped here to slot 2 also appears in FooterButtonsBinding and ToolbarBinding at slot
    // 1, so the same id can sit at a different slot in each layout's table.
    sparseIntArray.put(2131362727, 2);
    sparseIntArray.put(2131362705, 3);
    sparseIntArray.put(2131361961, 4);
  }

  /**
   * Views arrive already resolved, and the dirty flag stays 0 until invalidateAll is called.
   */
  public LottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppButton button, LottieAnimationView animationView, AppTextView titleText, AppTextView subtitleText) {
    super(bindingComponent, view, button, animationView, titleText, subtitleText);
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

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
