package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.caltavik.sharedui.views.other.ScreenAlertView;

public final class AlertScreenBindingImpl extends AlertScreenBinding
{
    /**
     * One view id, mapped to slot 1.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362549, 1);
    }
    /**
     * Built by the module mapper for layout/row_card_pray_times_permission_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public AlertScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the FrameLayout root and index 1 the alert view. The count of
        // 2 allows nothing beyond that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_BY_ID));
    }

    private AlertScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0], (ScreenAlertView) bindings[1]);
        this.dirtyFlags = -1L;
        // container is the root, so this clears the layout tag checked above.
        this.container.setTag(null);
        // tag the root view with its binding
        setRootTag(root);
        invalidateAll();
    }

    
    public AlertScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final FrameLayout frameLayout, final ScreenAlertView screenAlertView) {
        super(bindingComponent, view, frameLayout, screenAlertView);
    }
    
    @Override
    public final void executeBindings() {
        // Nothing is bound; a pass only resets the flags.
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
            // Only 0 or 1 is ever stored.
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
