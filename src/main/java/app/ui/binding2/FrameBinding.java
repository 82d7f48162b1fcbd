package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding with one container and no variables. ActionSheetBinding uses it as an include and sets
 * itself as its containing binding.
 */
public final class FrameBinding extends androidx.databinding.i {

  public final FrameLayout container;
  public long dirtyFlags;
    /**
     * Built by the module mapper for layout/app_bottom_sheet_header_view_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 holds the root, cast to its layout type; a mismatched type throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // -1L has all 64 bits set, so every expression starts out marked as changed.
        this.dirtyFlags = -1L;
        // The layout tag string is removed once it has been checked.
        ((FrameLayout) bindings[0]).setTag(null);
        // 2131362042 is the tag id under which a root view keeps its binding
        setRootTag(root);
        invalidateAll();
    }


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
      // Set before requestRebind so the scheduled pass sees pending work.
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
