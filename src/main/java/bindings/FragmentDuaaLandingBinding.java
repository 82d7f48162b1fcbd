package bindings;

import android.util.SparseIntArray;
import android.view.View;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

/**
 * Binding of fragment_duaa_landing (toolbar and category list), built by the duas mapper. It binds no
 * variables.
 */
public final class FragmentDuaaLandingBinding extends androidx.databinding.i {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray viewsWithIds = null;

    public final AppRecyclerView recyclerView;

    public FragmentDuaaLandingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
