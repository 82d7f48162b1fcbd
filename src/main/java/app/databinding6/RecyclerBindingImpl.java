/*
 * Builds a recycler-only binding directly from an inflated root view. mapBindings collects the
 * views into a two-slot array, and the constructor takes the root FrameLayout and the
 * AppRecyclerView out of it, calls setRootTag(root), then invalidateAll. With no children or
 * variables, the lifecycle methods only set, clear and test dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {
    public final FrameLayout rootLayout;

    public RecyclerBindingImpl(View root) {
        // Two slots: 0 holds the root FrameLayout and 1 holds R.id.recyclerView as mapped in
        // sViewsWithIds. No include table is passed.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private RecyclerBindingImpl(View root,
                                Object[] bindings) {
        super(null, root, (AppRecyclerView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * The -1 initializer runs only after super(...) returns. The constructor then replaces it with
     * 1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
