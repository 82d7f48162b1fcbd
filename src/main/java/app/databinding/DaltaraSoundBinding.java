/*
 * Keeps the DaltaraSoundView it is given as a final field and passes a count of 0 to the
 * superclass. Subclasses supply the lifecycle methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.prayer.ui.view.DaltaraSoundView;

/**
 * Wraps a single DaltaraSoundView; no fields are observed.
 */
public abstract class DaltaraSoundBinding extends androidx.databinding.i
{
    public final DaltaraSoundView daltaraSoundView;
    
    public DaltaraSoundBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final DaltaraSoundView daltaraSoundView) {
        super(bindingComponent, view, 0);
        this.daltaraSoundView = daltaraSoundView;
    }
}
