/*
 * Gives the sound-view binding a lifecycle with nothing to bind. invalidateAll sets the flag word
 * to 1 and requests a rebind, and executeBindings only clears it. There is no view table.
 */
package app.databinding;

import android.view.View;

import com.caltavik.prayer.ui.view.DaltaraSoundView;

public final class DaltaraSoundBindingImpl extends DaltaraSoundBinding
{
    public long dirtyFlags;
    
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Accepts any id without storing the value. hasPendingBindings therefore stays false from
        // construction until invalidateAll runs, because the flag starts at 0.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
