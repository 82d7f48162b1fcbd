/*
 * Abstract binding base holding two AppImageView fields and three AppTextView fields, all public
 * final and assigned once in the constructor in the order given. Nothing else is stored; the root
 * view, component and 0 go to the superclass.
 */
package app.binding;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class ImageTextBinding extends androidx.databinding.i {

    public final AppImageView leftIcon;
    public final AppImageView rightIcon;
    public final AppTextView labelText;
    public final AppTextView detailText;
    public final AppTextView valueText;

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppImageView leftIcon, AppImageView rightIcon, AppTextView labelText, AppTextView detailText, AppTextView valueText) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.detailText = detailText;
        this.valueText = valueText;
    }
}
