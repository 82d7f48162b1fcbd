/*
 * Concrete binding for the app bar and recycler view layout, with no bound variables. Its
 * dirty-flag word is set to 1 by invalidateAll, tested by hasPendingBindings and reset to 0 by
 * executeBindings, always under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

  /**
   * Maps the app bar to index 1 and the recycler view to index 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public long mDirtyFlags;

  public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent,
                                    View root, AppToolbarGeneral toolbar,
                                    AppRecyclerView recyclerView) {
    super(bindingComponent, root, toolbar, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // For example, right after invalidateAll the flag is 0x1, so this returns true until
        // executeBindings runs.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object something) {
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change report returns false.
    return false;
  }
}
