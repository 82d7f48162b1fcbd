package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Concrete rather than abstract, with a single value view. No expressions are bound.
 */
public final class TimeValueBinding extends androidx.databinding.i
{
    public long dirtyFlags;
    public final AppTextView valueView;
    /**
     * Built by the module mapper for layout/layout_time_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public TimeValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The only array element read is index 0, which is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TimeValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppTextView) bindings[0]);
        this.dirtyFlags = -1L;
        // timeView is the root here, so this clears the layout tag that was
        // checked above.
        ((AppTextView) bindings[0]).setTag(null);
        // tag the root view with its binding
        setRootTag(root);
        // The root is tagged with the binding under a view-tag key before this
        // call, not through setRootTag.
        invalidateAll();
    }

    
    public TimeValueBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppTextView valueView) {
        // 0 local fields, so nothing is observed.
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
