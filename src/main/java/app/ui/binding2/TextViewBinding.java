/*
 * Keeps a single dirty flag for a text-view layout with no variables; invalidateAll sets it to 1
 * and requests a rebind, and executeBindings only clears it. There is no static id table, so the
 * constructor works only with the view passed in.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppTextView;

public final class TextViewBinding extends TextViewBindingBase {

  public long dirtyFlags;

  public TextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppTextView appTextView) {
    super(bindingComponent, view, appTextView);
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
