/*
 * Concrete binding for the home layout with no variables, so binding reduces to setting and
 * clearing one dirty flag. The static table maps five view ids to slots 1 to 5, and no included
 * layouts are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.caltavik.main.ui.view.HomeHeaderView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class HomeLayoutBindingImpl extends HomeLayoutBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    
    static {
        // Every child here is found by id, in slots 1 to 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        HomeLayoutBindingImpl.VIEWS_WITH_IDS.put(2131361912, 1);
        HomeLayoutBindingImpl.VIEWS_WITH_IDS.put(2131362003, 2);
        HomeLayoutBindingImpl.VIEWS_WITH_IDS.put(2131362212, 3);
        HomeLayoutBindingImpl.VIEWS_WITH_IDS.put(2131361918, 4);
        HomeLayoutBindingImpl.VIEWS_WITH_IDS.put(2131362526, 5);
    }
    
    public HomeLayoutBindingImpl(final DataBindingComponent component, final View view, final AppToolbarGeneral toolbar, final CoordinatorLayout coordinator, final HomeHeaderView header, final AppRecyclerView recyclerView) {
        super(component, view, toolbar, coordinator, header, recyclerView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this class uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Accepts any variable id by returning true, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = VIEWS_WITH_IDS;
}
