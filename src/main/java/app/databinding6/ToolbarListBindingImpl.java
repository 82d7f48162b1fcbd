/*
 * Concrete toolbar-list binding that forwards its toolbar, list and alert view to
 * ToolbarListBinding and otherwise tracks a single dirty word. invalidateAll sets the word to 1
 * and then calls requestRebind(), executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. All three methods touch the word under the instance lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class ToolbarListBindingImpl extends ToolbarListBinding {

    public ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppSearchToolbar toolbar,
            AppRecyclerView contentList,
            ScreenAlertView alertView) {
        super(bindingComponent, root, toolbar, contentList, alertView);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 map the searchToolbar, recyclerView and alertView ids, in the same order as
        // the constructor's toolbar, contentList and alertView parameters.
        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.alertView, 3);
    }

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
