/*
 * Holds final references to a general toolbar and a recycler view, set once in the subclass
 * constructor. Its fields match those of ToolbarRecyclerBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class ToolbarRecyclerAltBinding extends androidx.databinding.i{

    public final AppToolbarGeneral toolbar;
    public final AppRecyclerView recyclerView;

    public ToolbarRecyclerAltBinding(DataBindingComponent _bindingComponent, View _root
            , AppToolbarGeneral toolbar
            , AppRecyclerView recyclerView
    ) {
        // Passes 0, since there are no included rows to track.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
