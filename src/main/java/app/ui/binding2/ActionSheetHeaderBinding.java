package app.ui.binding2;

import com.google.android.material.divider.MaterialDivider;
import android.view.View;

/**
 * Used as the divider include in ActionSheetBinding, which links itself as its containing binding.
 */
public final class ActionSheetHeaderBinding extends androidx.databinding.i {

  public long dirtyFlags;

    /**
     * Built by the module mapper for layout/divider_vertical_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public ActionSheetHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActionSheetHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // Only the root is collected, so the binding gets no child views.
        this.dirtyFlags = -1L;
        ((MaterialDivider) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  /**
   * Unlike the other bindings, the caller supplies both the component and the observable field
   * count.
   */
  public ActionSheetHeaderBinding(Object bindingComponent, View view, int fieldCount) {
    super(bindingComponent, view, fieldCount);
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
