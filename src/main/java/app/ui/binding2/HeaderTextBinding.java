/*
 * Binds a header layout built around one AppTextView, with no variables, so binding only sets and
 * clears a one-bit dirty flag. The static table maps one view id to slot 1 and is also published
 * under the viewsWithIds alias.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppTextView;

public final class HeaderTextBinding extends HeaderTextBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131362714, 1);
  }

  /**
   * The flag starts at 0 because this constructor does not call invalidateAll.
   */
  public HeaderTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppTextView appTextView) {
    super(bindingComponent, view, appTextView);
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
    // The flag is set under the lock, but requestRebind is called only after the lock is released.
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
