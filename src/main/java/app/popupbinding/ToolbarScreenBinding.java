/*
 * Holds a screen's views, passed in by a subclass: a general toolbar, a floating action button, a
 * collapsing toolbar and a recycler view. It also holds the binding of an included popup reminder
 * layout.
 */
package app.popupbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class ToolbarScreenBinding extends androidx.databinding.i {

    public final AppToolbarGeneral toolbar;

    public final FloatingActionButton fab;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final PopupReminderBinding intervalInclude;

    public final AppRecyclerView recyclerView;

    /**
     * Passes 1 as the third base argument and stores each view and the included binding without
     * null checks.
     */
    public ToolbarScreenBinding(DataBindingComponent bindingComponent, View view, AppToolbarGeneral toolbar, FloatingActionButton fab, CollapsingToolbarLayout collapsingToolbar, PopupReminderBinding intervalInclude, AppRecyclerView recyclerView) {
        super(bindingComponent, view, 1);
        this.toolbar = toolbar;
        this.fab = fab;
        this.collapsingToolbar = collapsingToolbar;
        this.intervalInclude = intervalInclude;
        this.recyclerView = recyclerView;
    }

}
