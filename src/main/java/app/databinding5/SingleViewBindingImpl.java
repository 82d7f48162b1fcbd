/*
 * Concrete binding with no variables. A dirty flag is set by invalidateAll, cleared by
 * executeBindings without any view writes, and reported by hasPendingBindings, all under the
 * instance lock. Its VIEW_IDS table holds a single entry at index 1.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

public final class SingleViewBindingImpl extends SingleViewBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    /**
     * Unlike the other Impl constructors here, it forwards the caller's int as the third
     * superclass argument instead of a fixed 0.
     */
    public SingleViewBindingImpl(Object object, View view, int i) {
        super(object, view, i);
    }

    static {
        VIEW_IDS.put(2131362549, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = VIEW_IDS;
}
