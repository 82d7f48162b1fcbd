package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Binding of layout_quran_continue_read, the "continue reading" card of fragment_quran_main, built by
 * the quran mapper. It binds no variables.
 */
public final class LayoutQuranContinueReadBinding extends NavigationBinding {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray sViewsWithIds = null;


    public LayoutQuranContinueReadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppTextView textView1, AppTextView textView2, AppTextView textView3) {
        super(bindingComponent, root, 0, textView1, textView2, textView3);
    }
}
