/*
 * Concrete RecyclerBinding whose only state is a dirty-flag word. invalidateAll sets 0x1 and asks
 * for a rebind, executeBindings clears the flags without touching any view, and hasPendingBindings
 * reports nonzero flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This first id also appears in HomeBindingImpl's table, where it maps to slot 2 instead
        // of slot 1.
        sViewsWithIds.put(2131361916, 1);
        sViewsWithIds.put(2131362526, 2);
    }

    public long mDirtyFlags;



    /**
     * Views arrive already resolved, and mDirtyFlags stays 0 until invalidateAll runs.
     */
    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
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

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
