/*
 * Holds a single final reference to a recycler view, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RecyclerViewBinding2 extends androidx.databinding.i {

    public final AppRecyclerView recyclerView;

    public RecyclerViewBinding2(DataBindingComponent _bindingComponent, View _root,
                                AppRecyclerView recyclerView) {
        // Passes 0, since this binding has no included rows to track.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
