/*
 * Concrete binding for the switchiBar and recycler view layout, with no bound variables. Its only
 * state is a dirty-flag word that invalidateAll sets, hasPendingBindings tests and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerSwitchBindingImpl extends RecyclerSwitchBinding {

  /**
   * Maps the switchiBar id to index 1 and the recycler view id to index 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.switchiBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * Guarded by synchronized(this) in all three methods that touch it: it is 0x1 after
   * invalidateAll and 0 after executeBindings.
   */
  public long mDirtyFlags;

  public RecyclerSwitchBindingImpl(DataBindingComponent bindingComponent,
                                   View root, AppRecyclerView recyclerView,
                                   SwitchMaterial switchView) {
    super(bindingComponent, root, recyclerView, switchView);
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
    // Returns false for every field, since the base constructor was given 0 tracked fields.
    return false;
  }
}
