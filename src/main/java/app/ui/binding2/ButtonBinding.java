/*
 * Tracks one dirty flag for a button layout with no variables; invalidateAll raises it to 1 and
 * requests a rebind, and executeBindings clears it.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;

public final class ButtonBinding extends ButtonBindingBase {

  public long dirtyFlags;

  /**
   * The flag is left at 0 here, so no pending bindings are reported until invalidateAll is called.
   */
  public ButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppButton appButton) {
    super(bindingComponent, view, appButton);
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
