package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of layout_quran_display_options, built by the quran mapper. It holds no views of its own and
 * binds no variables.
 */
public final class LayoutQuranDisplayOptionsBinding extends androidx.databinding.i {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray sViewsWithIds = null;


    public LayoutQuranDisplayOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
