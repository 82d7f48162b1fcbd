/*
 * Implements the alert-screen binding with no bound expressions. VIEWS_BY_ID has one entry,
 * mapping to slot 1. The flag word only records that invalidateAll ran, so a rebind does no view
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.caltavik.sharedui.views.other.ScreenAlertView;

public final class AlertScreenBindingImpl extends AlertScreenBinding
{
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Read and written only inside synchronized blocks on this object. A nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags;
    
    static {
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362549, 1);
    }
    
    public AlertScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final FrameLayout frameLayout, final ScreenAlertView screenAlertView) {
        super(bindingComponent, view, frameLayout, screenAlertView);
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
        // Called after the synchronized block ends, so the monitor is not held while the rebind is
        // requested.
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Accepts any id and value and stores nothing, so setting a variable never marks this
        // binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_BY_ID;
}
