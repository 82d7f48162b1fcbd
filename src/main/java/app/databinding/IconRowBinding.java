/*
 * Holds two image views (leftIcon, rightIcon) and a title text view as final fields assigned from
 * the constructor, and passes a count of 0 to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class IconRowBinding extends androidx.databinding.i
{
    public final AppImageView leftIcon;
    public final AppImageView rightIcon;
    public final AppTextView titleView;
    
    public IconRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppImageView leftIcon, final AppImageView rightIcon, final AppTextView titleView) {
        super(bindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }
}
