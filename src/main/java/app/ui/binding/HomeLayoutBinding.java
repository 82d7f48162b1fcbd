/*
 * Holds typed references to the home screen's toolbar, coordinator layout, header view and
 * recycler view. It declares no bound variables; the constructor passes the component and root
 * view up and then stores the four views.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.main.ui.view.HomeHeaderView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class HomeLayoutBinding extends androidx.databinding.i
{
    public final CoordinatorLayout coordinator;
    public final HomeHeaderView header;
    public final AppRecyclerView recyclerView;
    public final AppToolbarGeneral toolbar;
    
    /**
     * Parameters run toolbar, coordinator, header, recycler; HomeLayoutBindingImpl passes its
     * arguments through in this same order.
     */
    public HomeLayoutBinding(final DataBindingComponent component, final View view, final AppToolbarGeneral toolbar, final CoordinatorLayout coordinator, final HomeHeaderView header, final AppRecyclerView recyclerView) {
        super(component, view, 0);
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
