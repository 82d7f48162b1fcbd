/*
 * Holds a FrameLayout container and a ScreenAlertView as final fields, assigned once by the
 * constructor, and passes a count of 0 to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.other.ScreenAlertView;

public abstract class AlertScreenBinding extends androidx.databinding.i
{
    public final ScreenAlertView alertView;
    public final FrameLayout container;
    
    public AlertScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final FrameLayout container, final ScreenAlertView alertView) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.alertView = alertView;
    }
}
