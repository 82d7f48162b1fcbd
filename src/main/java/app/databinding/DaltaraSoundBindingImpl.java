package app.databinding;

import android.view.View;

import com.caltavik.prayer.ui.view.DaltaraSoundView;

public final class DaltaraSoundBindingImpl extends DaltaraSoundBinding
{
    public long dirtyFlags;
    
    /**
     * Built by the module mapper for layout/row_daltara_sound_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public DaltaraSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root here, as in layout_time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DaltaraSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (DaltaraSoundView) bindings[0]);
        this.dirtyFlags = -1L;
        // daltaraSoundView is the root, so this clears the layout tag checked above.
        this.daltaraSoundView.setTag(null);
        // tag the root view with its binding
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Arguments are passed unchanged.
     */
    public DaltaraSoundBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final DaltaraSoundView daltaraSoundView) {
        super(bindingComponent, view, daltaraSoundView);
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
            // Only 0 or 1 is stored here.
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
