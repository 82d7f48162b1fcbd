/*
 * Abstract binding base holding a single AppRecyclerView as a public final field, set once in the
 * constructor after the superclass call.
 */
package app.binding;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RecyclerViewBinding extends androidx.databinding.i {

    public final AppRecyclerView recyclerView;

    public RecyclerViewBinding(androidx.databinding.DataBindingComponent component, View root, AppRecyclerView recyclerView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }
}
