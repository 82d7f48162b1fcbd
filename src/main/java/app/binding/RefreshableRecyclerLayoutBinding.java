/*
 * Implements the refreshable recycler binding with no variables. invalidateAll sets a one-bit flag
 * and requests a rebind. executeBindings only clears that flag, and hasPendingBindings reports
 * whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RefreshableRecyclerLayoutBinding extends RefreshableRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * Both views go straight to the parent's final fields.
     */
    public RefreshableRecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, AppRecyclerView appRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, appRecyclerView, swipeRefreshLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id without storing anything.
        return true;
    }

    static {
        // Two view ids map to slots 1 and 2.
        sViewsWithIds.put(2131362626, 1);
        sViewsWithIds.put(2131362526, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
