/*
 * Declares a binding that pairs an AppRecyclerView with the SwipeRefreshLayout around it. It
 * passes zero as the superclass's third argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RefreshableRecyclerBinding extends androidx.databinding.i {
    public final AppRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The recycler comes before the refresh layout in the argument list. Swapping them would not
     * compile, because their types differ.
     */
    public RefreshableRecyclerBinding(DataBindingComponent bindingComponent, View view, AppRecyclerView appRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, 0);
        this.recyclerView = appRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
