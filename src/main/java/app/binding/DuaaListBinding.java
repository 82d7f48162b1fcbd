/*
 * Declares the views of a list screen: an included header row, an included settings section of
 * type RadioGroupBinding, a LinearLayout and a RecyclerView. It passes 2 to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DuaaListBinding extends androidx.databinding.i {
    public final ItemBinding headerInclude;
    public final LinearLayout layout;
    public final RadioGroupBinding settingsInclude;
    public final RecyclerView recyclerView;

    /**
     * The constructor keeps each argument unchanged in a final field. Argument order must match
     * the field each view is meant for.
     */
    public DuaaListBinding(DataBindingComponent bindingComponent, View view, ItemBinding itemBinding, LinearLayout linearLayout, RadioGroupBinding radioGroupBinding, RecyclerView recyclerView2) {
        super(bindingComponent, view, 2);
        this.headerInclude = itemBinding;
        this.layout = linearLayout;
        this.settingsInclude = radioGroupBinding;
        this.recyclerView = recyclerView2;
    }
}
