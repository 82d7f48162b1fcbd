/*
 * Holds the single recycler view of a duaa list layout; it declares no bound variables.
 */
package app.databinding2;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class DuaaListBinding2 extends androidx.databinding.i {

    public final AppRecyclerView recyclerView;

    public DuaaListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
        AppRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
