/*
 * Declares a binding that holds one AppRecyclerView. It passes zero as the superclass's third
 * argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.i {
    public final AppRecyclerView recyclerView;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view, AppRecyclerView appRecyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = appRecyclerView;
    }
}
