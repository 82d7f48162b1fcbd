package app.binding;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

/**
 * No variables are bound, so executeBindings only clears the flag, and R returns true for any
 * argument.
 */
public final class RefreshableRecyclerLayoutBinding extends RefreshableRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until
     * invalidateAll sets 1.
     */
    public long mDirtyFlags;
    /**
     * Built by the module mapper for layout/fragment_account_settings_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public RefreshableRecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count passed here is one more than the highest index read below: 3
        // allows indices 0 to 2. Reading a higher index would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RefreshableRecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // Each array slot is cast to a fixed view type. If the layout's views
        // change order or type, these casts throw ClassCastException rather than
        // binding the wrong view.
        // -1L has all 64 bits set, so every dirty flag starts raised and the first
        // binding pass refreshes every bound field.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The inner root's tag is cleared before the binding is attached to the
        // outer view, so the string tag no longer sits on views the binding
        // already holds.
        setRootTag(root);
        invalidateAll();
    }


    public RefreshableRecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, AppRecyclerView appRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, appRecyclerView, swipeRefreshLayout);
    }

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
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(2131362626, 1);
        sViewsWithIds.put(2131362526, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
