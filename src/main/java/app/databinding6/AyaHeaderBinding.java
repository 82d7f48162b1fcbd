/*
 * Holds the views of a header layout as public final fields: a LinearLayout, a TitleBase header
 * and two AppTextView labels, each set once by a subclass constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class AyaHeaderBinding extends androidx.databinding.i {

    public final LinearLayout layout;
    public final AppTextView textSubtitle;
    public final TitleBase header;
    public final AppTextView textTitle;

    public AyaHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            LinearLayout layout, TitleBase header, AppTextView textTitle, AppTextView textSubtitle) {
        // The 1 passed up matches the one nested object, header, that AyaHeaderBindingImpl
        // forwards lifecycle calls to.
        super(_bindingComponent, _root, 1);
        this.layout = layout;
        this.textSubtitle = textSubtitle;
        this.header = header;
        this.textTitle = textTitle;
    }

}
