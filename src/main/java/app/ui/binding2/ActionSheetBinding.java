/*
 * Binds a scrolling sheet whose inner linear container holds two included sub-layouts and one text
 * view, all resolved in one mapBindings pass into a five-slot array. Slot 0 is the root
 * ScrollView, slot 1 the LinearLayout, slots 2 and 3 the included bindings, and slot 4 the
 * AppTextView. executeBindings, hasPendingBindings and invalidateAll each act on both included
 * bindings as well as on this one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.caltavik.sharedui.views.widgets.AppTextView;

public final class ActionSheetBinding extends ItemTextBindingBase {

  /**
   * Declares that the view in slot 1 includes the two named layouts, whose bindings land in slots
   * 2 and 3 in the order the names are listed.
   */
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final ActionSheetHeaderBinding dividerInclude;

  public final FrameBinding headerInclude;
  public long dirtyFlags;

  static {
    IncludedLayouts includedLayouts = new IncludedLayouts(5);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(1, new String[]{"app_bottom_sheet_header_view", "divider_vertical"}, new int[]{2, 3}, new int[]{2131558435, 2131558471});
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Maps one view id to slot 4, the AppTextView handed to the superclass.
    sparseIntArray.put(2131362738, 4);
  }

  public ActionSheetBinding(View view) {
    this(view, mapBindings(null, view, 5, sIncludes, sViewsWithIds));
  }

  private ActionSheetBinding(View view, Object[] bindings) {
    super(null, view, (AppTextView) bindings[4]);
    // Starts with all bits set; invalidateAll at the end of the constructor then replaces this
    // with 1.
    this.dirtyFlags = -1;
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    FrameBinding frameBinding = (FrameBinding) bindings[2];
    this.headerInclude = frameBinding;
    // Each included binding is passed to setContainedBinding only when its slot was filled.
    if (frameBinding != null) {
      setContainedBinding(frameBinding);
    }
    ActionSheetHeaderBinding actionSheetHeaderBinding = (ActionSheetHeaderBinding) bindings[3];
    this.dividerInclude = actionSheetHeaderBinding;
    if (actionSheetHeaderBinding != null) {
      setContainedBinding(actionSheetHeaderBinding);
    }
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared under the lock, and the two included bindings are called after it is
      // released.
      this.dirtyFlags = 0;
    }
    this.headerInclude.E();
    this.dividerInclude.E();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Checks this binding's own flag first, then each included binding, and reports pending work
      // if any of them has it.
      if (this.dirtyFlags != 0) {
          return true;
      }
    }
    if (this.headerInclude.hasPendingBindings()) {
        return true;
    }
    if (this.dividerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    // Invalidation cascades to both included bindings before this binding requests its own rebind.
    this.headerInclude.invalidateAll();
    this.dividerInclude.invalidateAll();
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
