/*
 * Implements the recycler list binding with no variables, so rebinding only sets and clears a
 * flag. The static block maps three view ids to binding slots for the mapping code.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerListLayoutBinding extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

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
            // Bit 1 is the only flag. Any nonzero value means pending.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any id; nothing is kept.
        return true;
    }

    static {
        // Three view ids take slots 1 to 3.
        sViewsWithIds.put(2131362023, 1);
        sViewsWithIds.put(2131361916, 2);
        sViewsWithIds.put(2131362526, 3);
    }

    public RecyclerListLayoutBinding(DataBindingComponent bindingComponent, View view, AppRecyclerView appRecyclerView) {
        super(bindingComponent, view, appRecyclerView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
