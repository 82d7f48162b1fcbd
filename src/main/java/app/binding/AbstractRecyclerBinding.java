/*
 * Holds one AppRecyclerView for a layout binding and passes the binding component and root view to
 * the superclass, with zero as the third argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class AbstractRecyclerBinding extends androidx.databinding.i {
    public final AppRecyclerView recyclerView;

    public AbstractRecyclerBinding(DataBindingComponent bindingComponent, View view, AppRecyclerView appRecyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = appRecyclerView;
    }
}
