/*
 * Binds a slider flanked by two icon views with no variables, so the binding cycle only sets and
 * clears a dirty flag. The static table maps three view ids to slots 1, 2 and 3 and is also
 * exposed as viewsWithIds.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.slider.Slider;
import com.caltavik.sharedui.views.widgets.AppImageView;

public final class SliderImagesBinding extends SliderImagesBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Mapping order is 1, 2, 3; the constructor gets the views ready-made and does not consult
    // this table.
    sparseIntArray.put(2131362309, 1);
    sparseIntArray.put(2131362584, 2);
    sparseIntArray.put(2131362308, 3);
  }

  /**
   * Order is left icon, right icon, then slider; both icons are AppImageView, so swapping them
   * would still compile.
   */
  public SliderImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView leftIcon, AppImageView rightIcon, Slider slider) {
    super(bindingComponent, view, leftIcon, rightIcon, slider);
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
