/*
 * Binds a search view and a toolbar with no variables, so its binding cycle only sets and clears a
 * one-bit dirty flag. The static table maps one view id to slot 1 and is also exposed as
 * viewsWithIds.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.other.AppSearchView;
import com.caltavik.sharedui.views.widgets.AppToolbar;

public final class SearchBinding extends SearchBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131361915, 1);
  }

  /**
   * Views are passed in already resolved, and nothing here calls invalidateAll, so the flag stays
   * 0 until a caller does.
   */
  public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppSearchView appSearchView, AppToolbar appToolbar) {
    super(bindingComponent, view, appSearchView, appToolbar);
  }

  @Override
  public final void executeBindings() {
    // The pass has nothing to push into the views and only resets the flag under the lock.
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
