package bindings;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

/**
 * Binding of list_fragment (MainListFragment's screen): the root LinearLayout holding the list. It
 * binds no variables. Not in the tree: written from MainListFragment and the layout.
 */
public final class ListFragmentBinding extends androidx.databinding.i {
    public final AppRecyclerView recyclerView;

    public ListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
