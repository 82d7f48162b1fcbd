/*
 * Concrete binding for a layout whose only mapped view is the recycler view. Its one piece of
 * state is a dirty-flag word, set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerViewBindingImpl2 extends RecyclerViewBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view id maps to index 1, the only entry.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Nonzero means a rebind is pending. Every read and write in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public RecyclerViewBindingImpl2(DataBindingComponent bindingComponent,
                                    View root, AppRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object something) {
        // Accepts any id and ignores the value, since no variables are declared.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
