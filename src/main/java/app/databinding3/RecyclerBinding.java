package app.databinding3;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

/**
 * Holds only the recycler view; the field is final and set once in the constructor.
 */
public abstract class RecyclerBinding extends androidx.databinding.i {

    public final com.caltavik.sharedui.views.widgets.AppRecyclerView recyclerView;

    public RecyclerBinding(androidx.databinding.c_2 _bindingComponent, View _root,
                           com.caltavik.sharedui.views.widgets.AppRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
