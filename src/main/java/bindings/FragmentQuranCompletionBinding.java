package bindings;

import android.util.SparseIntArray;
import android.view.View;
import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Binding of fragment_quran_completion (toolbar and the completion text), built by the duas mapper. It
 * binds no variables.
 */
public final class FragmentQuranCompletionBinding extends androidx.databinding.i {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray viewsWithIds = null;

    public final AppTextView textView;

    public FragmentQuranCompletionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
