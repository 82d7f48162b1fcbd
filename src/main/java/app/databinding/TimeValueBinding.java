/*
 * Wraps one AppTextView, valueView, as a binding with no variables. The constructor stores the
 * view and passes a count of 0 to the superclass, invalidateAll sets the flag word to 1 and
 * requests a rebind, and executeBindings only clears it. setVariable and onFieldChange leave the
 * flag alone, so its state changes only through invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppTextView;

public final class TimeValueBinding extends androidx.databinding.i
{
    public long dirtyFlags;
    public final AppTextView valueView;
    
    public TimeValueBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppTextView valueView) {
        super(bindingComponent, view, 0);
        this.valueView = valueView;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
