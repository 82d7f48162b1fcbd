/*
 * Holds a list screen's AppSearchToolbar, AppRecyclerView contentList and ScreenAlertView as
 * public final fields, set once from the subclass constructor. 0 is passed up, as for the other
 * bindings here with no nested binding field.
 */
package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class ToolbarListBinding extends androidx.databinding.i {

    public final AppSearchToolbar toolbar;
    public final AppRecyclerView contentList;
    public final ScreenAlertView alertView;

    public ToolbarListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppSearchToolbar toolbar, AppRecyclerView contentList,
            ScreenAlertView alertView) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.contentList = contentList;
        this.alertView = alertView;
    }

}
