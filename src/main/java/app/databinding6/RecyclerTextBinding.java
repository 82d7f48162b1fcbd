/*
 * Holds an AppRecyclerView and an AppCompatTextView named emptyText as public final fields, set
 * once by the subclass constructor; 0 is passed up since neither field is a nested binding.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RecyclerTextBinding extends androidx.databinding.i {

    public final AppRecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    public RecyclerTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppRecyclerView recyclerView, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
