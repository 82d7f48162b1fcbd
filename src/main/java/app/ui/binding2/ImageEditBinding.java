/*
 * Binds an icon and an edit field with no variables, keeping a dirty flag that invalidateAll sets
 * to 2 and executeBindings clears. The static table maps two view ids to slots 1 and 2 and is also
 * exposed as viewsWithIds.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.sharedui.views.widgets.AppImageView;

public final class ImageEditBinding extends ImageEditBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131362555, 1);
    sparseIntArray.put(2131361996, 2);
  }

  public ImageEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView appImageView, AppCompatEditText appCompatEditText) {
    super(bindingComponent, view, appImageView, appCompatEditText);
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
      // The value is 2 rather than 1, but hasPendingBindings only tests for non-zero, so either
      // value reports pending work.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object obj) {
    // Returns false for every id, unlike most sibling bindings here, which return true; nothing is
    // stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
