/*
 * Concrete binding for the popup text size layout, with no bound variables. Its only state is a
 * dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.popupreminder.ui.views.PopupView;
import com.caltavik.sharedui.views.other.TextSizeChooserView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class PopupTextSizeBindingImpl extends PopupTextSizeBinding {

  /**
   * Maps five layout ids, from the main popup layout to the recycler view, to indexes 1 through 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainPopupLayout, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.move, 3);
    sViewsWithIds.put(R.id.root, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  /**
   * Nonzero while a rebind is pending: it is 0x1 after invalidateAll and 0 after executeBindings.
   */
  public long mDirtyFlags;

  public PopupTextSizeBindingImpl(DataBindingComponent bindingComponent,
                                  View root, PopupView popupView,
                                  AppRecyclerView recyclerView,
                                  TextSizeChooserView textSizeChooser) {
    super(bindingComponent, root, popupView, recyclerView, textSizeChooser);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the lock is not held while the request is made.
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
    return false;
  }
}
