package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Binding base of layout_quran_continue_read, the "continue reading" card included at slot 2 of
 * fragment_quran_main (held by SearchToolbarBinding.navigation). The layout binds no variables;
 * the quran mapper passes three of its text views (slots 5, 6 and 3, in that order).
 */
public abstract class NavigationBinding extends androidx.databinding.i {

    public final AppTextView textView1;
    public final AppTextView textView2;
    public final AppTextView textView3;

    protected NavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppTextView textView1, AppTextView textView2, AppTextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
