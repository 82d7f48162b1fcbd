/*
 * Holds a single AppRecyclerView as a public final field, set once by the subclass constructor.
 * The 0 passed up reflects that there is no nested binding field.
 */
package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.i {

    public final AppRecyclerView recyclerView;

    public RecyclerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
