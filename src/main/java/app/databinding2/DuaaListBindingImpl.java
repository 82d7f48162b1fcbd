/*
 * Binding without variables: executeBindings only clears dirtyFlags, invalidateAll sets bit 1 and
 * requests a rebind, and hasPendingBindings reports true from that point until the next pass
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class DuaaListBindingImpl extends DuaaListBinding2 {

    /**
     * Maps one view resource id to binding slot 1, and is shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362526, 1);
    }

    public long dirtyFlags;

    public DuaaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        AppRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending bit under the lock.
            dirtyFlags = 0L;
            return;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
