/*
 * Declares the views of a selectable row: an image, a layout and two text views, together with the
 * SelectableItem they show. Subclasses implement setItem, and SelectableItemRowBinding turns the
 * item into visibility and text changes when it rebinds.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import app.settings.items.SelectableItem;

public abstract class SelectableItemBinding extends androidx.databinding.i {
    public SelectableItem mItem;
    public final AppImageView imageView;
    public final ConstraintLayout layout;
    public final AppTextView textView;
    /**
     * SelectableItemRowBinding writes the item's title here. The item's description goes to
     * textView.
     */
    public final AppTextView textViewCirculator;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View view, AppImageView appImageView, ConstraintLayout constraintLayout, AppTextView textView, AppTextView textView2) {
        super(bindingComponent, view, 0);
        this.imageView = appImageView;
        this.layout = constraintLayout;
        this.textView = textView;
        this.textViewCirculator = textView2;
    }

    /**
     * Implementations keep the item in mItem and request a rebind. Views change only when
     * executeBindings runs.
     */
    public abstract void setItem(SelectableItem selectableItem);
}
