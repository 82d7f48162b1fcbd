/*
 * Abstract binding for a list screen. It holds final references to a recycler view, an alert view
 * and a swipe-refresh layout, and the constructor takes them in that order. It declares no bound
 * variables.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class ScreenListBinding extends androidx.databinding.i {
    public final ScreenAlertView alertView;
    public final AppRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ScreenListBinding(DataBindingComponent bindingComponent, View view, AppRecyclerView recyclerView, ScreenAlertView alertView, SwipeRefreshLayout refreshLayout) {
        // The views are stored as given, with no null check.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.alertView = alertView;
        this.refreshLayout = refreshLayout;
    }
}
