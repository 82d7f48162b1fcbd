package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quickaccess.QuickAccessItem;

/**
 * The quick-access row (layout_quick_access): six included image-text items and the item bound to them.
 */
public abstract class QuickAccessBinding extends androidx.databinding.i
{
    public final ImageTextItemBinding item1;
    public final ImageTextItemBinding item2;
    public final ImageTextItemBinding item3;
    public final ImageTextItemBinding item4;
    public final ImageTextItemBinding item5;
    public final ImageTextItemBinding item6;
    protected QuickAccessItem item;

    /**
     * Parameter order is item6, item5, item2, item4, item1, item3, as the Impl constructor passes its slots 6, 5, 2,
     * 4, 1, 3.
     */
    public QuickAccessBinding(final DataBindingComponent component, final View view, final ImageTextItemBinding item6, final ImageTextItemBinding item5, final ImageTextItemBinding item2, final ImageTextItemBinding item4, final ImageTextItemBinding item1, final ImageTextItemBinding item3) {
        super(component, view, 6);
        this.item6 = item6;
        this.item5 = item5;
        this.item2 = item2;
        this.item4 = item4;
        this.item1 = item1;
        this.item3 = item3;
    }

    public abstract void setItem(QuickAccessItem item);

    /** The bound item under the name ActionClickListener reads (the row's viewModel variable). */
    public QuickAccessItem getViewModel() {
        return item;
    }
}
