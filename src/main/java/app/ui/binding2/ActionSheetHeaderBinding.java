/*
 * Keeps one dirty flag for a layout with no variables: invalidateAll sets it to 1, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding2;

import android.view.View;

public final class ActionSheetHeaderBinding extends androidx.databinding.i {

  public long dirtyFlags;

  /**
   * dirtyFlags is not set here, so a new instance reports no pending bindings until invalidateAll
   * runs.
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
