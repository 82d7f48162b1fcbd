/*
 * Binds a bottom sheet: a header, two settings rows and three vertical dividers that sit around
 * and between the rows. The view constructor maps 8 binding slots out of the inflated tree and
 * hands each included binding to setContainedBinding. It then tags the root and invalidates
 * everything. executeBindings, hasPendingBindings and invalidateAll then walk the six children in
 * on-screen order, top to bottom.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppTextView;

import app.ui.binding2.ActionSheetHeaderBinding;
import app.ui.binding2.FrameBinding;

public final class BottomSheetSettingsBinding extends PairedSettingsBinding {
    /**
     * Slot 0 is the root LinearLayout, slots 1 to 6 are includes, and slot 7 is one id-only view.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set. The constructor's invalidateAll then replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    public final FrameBinding headerView;
    public final ActionSheetHeaderBinding dividerTop;
    public final ActionSheetHeaderBinding dividerMiddle;
    public final ActionSheetHeaderBinding dividerBottom;

    static {
        // Six includes sit under slot 0, in slots 1 to 6, in this order: header, divider, row,
        // divider, row, divider. The two row_settings entries in slots 3 and 5 become firstView
        // and secondView.
        sIncludes.setIncludes(0, new String[]{"app_bottom_sheet_header_view", "divider_vertical", "row_settings", "divider_vertical", "row_settings", "divider_vertical"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131558435, 2131558471, 2131558694, 2131558471, 2131558694, 2131558471});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362767, 7);
    }

    public BottomSheetSettingsBinding(View view) {
        // mapBindings builds the 8-element array this private constructor reads by index. A slot
        // may be null, which is why each include is null-checked before it is registered.
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetSettingsBinding(View view, Object[] bindings) {
        // Slots 3 and 5 go up to PairedSettingsBinding, so they must be the two settings rows.
        // Reordering the includes above would hand it dividers instead.
        super(null, view, (ItemBinding) bindings[3], (ItemBinding) bindings[5]);
        AppTextView textView = (AppTextView) bindings[7];
        ViewDataBinding itemBinding = this.firstView;
        // Registering each child with setContainedBinding links it to this binding as its parent.
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }
        ViewDataBinding itemBinding2 = this.secondView;
        if (itemBinding2 != null) {
            setContainedBinding(itemBinding2);
        }
        this.headerView = (FrameBinding) bindings[1];
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.dividerTop = (ActionSheetHeaderBinding) bindings[2];
        if (this.dividerTop != null) {
            setContainedBinding(this.dividerTop);
        }
        this.dividerMiddle = (ActionSheetHeaderBinding) bindings[4];
        if (this.dividerMiddle != null) {
            setContainedBinding(this.dividerMiddle);
        }
        this.dividerBottom = (ActionSheetHeaderBinding) bindings[6];
        if (this.dividerBottom != null) {
            setContainedBinding(this.dividerBottom);
        }
        // The root is tagged before invalidateAll, so the first requested rebind runs on a fully
        // built binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Calls E on each child in top-to-bottom order. This binding has no variables, so its own
        // part is only clearing the flag.
        this.headerView.E();
        this.dividerTop.E();
        this.firstView.E();
        this.dividerMiddle.E();
        this.secondView.E();
        this.dividerBottom.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check stops at the first child that still has pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.dividerTop.hasPendingBindings()) {
            return true;
        }
        if (this.firstView.hasPendingBindings()) {
            return true;
        }
        if (this.dividerMiddle.hasPendingBindings()) {
            return true;
        }
        if (this.secondView.hasPendingBindings()) {
            return true;
        }
        if (this.dividerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and invalidates all six children before requesting one
            // rebind for the tree.
            this.mDirtyFlags = 4;
        }
        this.headerView.invalidateAll();
        this.dividerTop.invalidateAll();
        this.firstView.invalidateAll();
        this.dividerMiddle.invalidateAll();
        this.secondView.invalidateAll();
        this.dividerBottom.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id; no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
