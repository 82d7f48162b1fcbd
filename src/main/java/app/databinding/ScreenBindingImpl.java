/*
 * Implements the screen binding with a two-entry VIEWS_BY_ID table, at slots 1 and 2, and no bound
 * expressions. The flag word starts at 0, is set to 1 by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings is true only between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ScreenBindingImpl extends ScreenBinding
{
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362767, 1);
        ScreenBindingImpl.VIEWS_BY_ID.put(2131362732, 2);
    }
    
    /**
     * Takes the superclass count n from its caller instead of a constant.
     */
    public ScreenBindingImpl(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_BY_ID;
}
