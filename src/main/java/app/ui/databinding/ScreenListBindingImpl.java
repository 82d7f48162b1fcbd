/*
 * Concrete list-screen binding with no data to bind. executeBindings only clears the dirty flag,
 * and invalidateAll sets it to 1 and requests a rebind. setVariable accepts any id without storing
 * anything. viewIds maps layout view ids to slots 1 through 4.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class ScreenListBindingImpl extends ScreenListBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131361916, 1);
        sparseIntArray.put(2131362626, 2);
        sparseIntArray.put(2131362526, 3);
        sparseIntArray.put(2131362549, 4);
    }

    public ScreenListBindingImpl(DataBindingComponent bindingComponent, View view, AppRecyclerView recyclerView, ScreenAlertView alertView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, view, recyclerView, alertView, refreshLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view is written here. Clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and it just marks that a pass is owed.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and ignores obj, so callers see the variable as handled even
        // though nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }
}
