package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_loading, the loading row LoadingItem shows. Built by the generaladapter mapper
 * from the root view alone: the layout has no views with ids and binds no variables, so only the
 * root's layout tag is cleared.
 */
public final class RowLoadingBinding extends androidx.databinding.i {

    public RowLoadingBinding(View root) {
        this(null, root, mapBindings(null, root, 1, null, null));
    }

    private RowLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
