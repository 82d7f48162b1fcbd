/*
 * Base for bindings that show a TextItem in a single AppTextView. Subclasses implement setItem.
 * TextViewBinding stores the item in mItem and reads it back when it rebinds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppTextView;

import app.settings.items.TextItem;

public abstract class AbstractTextBinding extends androidx.databinding.i {
    public TextItem mItem;
    public final AppTextView textView;

    public AbstractTextBinding(DataBindingComponent bindingComponent, View view, AppTextView appTextView) {
        super(bindingComponent, view, 0);
        this.textView = appTextView;
    }

    /**
     * Implementations store the item and schedule a rebind rather than writing to textView
     * directly.
     */
    public abstract void setItem(TextItem textItem);
}
