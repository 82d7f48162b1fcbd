/*
 * Binds a grid layout whose ScreenBinding parent holds the views. There are no variables to bind,
 * so rebinding only sets and clears a one-bit flag. The static block lists the view ids that the
 * slot mapping uses.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.ScreenBinding;

public final class GridItemsBinding extends ScreenBinding {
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
            // Any nonzero value means pending. Bit 1 is the only one used.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    static {
        // Four view ids map to binding slots 1 to 4.
        sViewsWithIds.put(2131362785, 1);
        sViewsWithIds.put(2131362783, 2);
        sViewsWithIds.put(2131362569, 3);
        sViewsWithIds.put(2131362784, 4);
    }

    /**
     * All three arguments go straight to ScreenBinding. This class adds no fields that need
     * setting up.
     */
    public GridItemsBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
