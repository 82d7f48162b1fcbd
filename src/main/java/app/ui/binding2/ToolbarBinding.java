/*
 * Binds a toolbar with an icon and a title text, with no variables, so its binding cycle only sets
 * and clears a one-bit dirty flag. The static table maps two view ids to slots 1 and 2 and is also
 * exposed as viewsWithIds.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.caltavik.sharedui.views.widgets.AppToolbar;

public final class ToolbarBinding extends ToolbarBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131362727, 1);
    sparseIntArray.put(2131362275, 2);
  }

  /**
   * Argument order is icon, toolbar, title; the flag starts at 0 because this constructor does not
   * call invalidateAll.
   */
  public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView appImageView, AppToolbar appToolbar, AppTextView appTextView) {
    super(bindingComponent, view, appImageView, appToolbar, appTextView);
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
    // Returns true for any variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
