/*
 * Minimal binding around one AppRecyclerView that extends the base directly and stores the view in
 * its own final field. With no nested bindings and no variables, the lifecycle is just the
 * dirtyFlags word: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class SimpleListBindingImpl extends androidx.databinding.i {

    public SimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public final AppRecyclerView recyclerView;
    public long dirtyFlags;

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
