package app.databinding5;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds no variables: executeBindings only clears dirtyFlags. All dirtyFlags access holds the
 * instance lock.
 */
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
     * Built by the module mapper for layout/fragment_guest_auth_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public SingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public SingleViewBindingImpl(Object object, View view, int i) {
        super(object, view, i);
    }

    static {
        // Filled once in static init, mapping one view id to index 1.
        VIEW_IDS.put(2131362549, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = VIEW_IDS;
}
