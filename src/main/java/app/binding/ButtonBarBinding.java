/*
 * Declares the views of a two-button bar with a badge. The concrete subclass ButtonBarViewBinding
 * supplies the rebinding methods.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.other.BadgeTextView;
import com.caltavik.sharedui.views.widgets.AppButton;

public abstract class ButtonBarBinding extends androidx.databinding.i {
    public final AppButton positiveButton;
    public final AppButton negativeButton;
    public final BadgeTextView badgeView;

    /**
     * The first AppButton argument becomes positiveButton and the second becomes negativeButton.
     * Callers must keep that order.
     */
    public ButtonBarBinding(DataBindingComponent bindingComponent, View view, AppButton button, AppButton button2, BadgeTextView badgeTextView) {
        super(bindingComponent, view, 0);
        this.positiveButton = button;
        this.negativeButton = button2;
        this.badgeView = badgeTextView;
    }
}
