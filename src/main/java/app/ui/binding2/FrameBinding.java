/*
 * Binds a single FrameLayout with no variables and, unlike most of its siblings, keeps the
 * container field itself instead of in a separate base class. invalidateAll sets its dirty flag to
 * 1 and executeBindings clears it. ActionSheetBinding holds one as an included binding and calls
 * invalidateAll and hasPendingBindings on it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding extends androidx.databinding.i {

  public final FrameLayout container;
  public long dirtyFlags;

  public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
    super(bindingComponent, view, 0);
    this.container = frameLayout;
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
