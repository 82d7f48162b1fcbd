/*
 * Holds a row's icon image view and its title and value text views as final fields, assigned from
 * the constructor in that order. The superclass receives a count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class PrayTimeRowBinding extends androidx.databinding.i
{
    public final AppImageView iconView;
    public final AppTextView titleView;
    public final AppTextView valueView;
    
    public PrayTimeRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppImageView iconView, final AppTextView titleView, final AppTextView valueView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
