package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

/**
 * Extends ViewDataBinding directly, with no abstract base. It has no child bindings, so 0 is
 * passed, and its one view field is assigned in the constructor.
 */
public final class SimpleListBindingImpl extends androidx.databinding.ViewDataBinding {

    public SimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public final AppRecyclerView recyclerView;
    public long dirtyFlags;

    @Override
    public final void D() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean H() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Sets 1 and calls O(). There is no child binding to refresh.
     */
    @Override
    public final void K() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        O();
    }

    @Override
    public final boolean R(Object variable) {
        return true;
    }

}
