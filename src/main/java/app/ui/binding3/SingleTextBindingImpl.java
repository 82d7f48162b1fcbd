/*
 * Concrete binding for the one-text-view layout. Nothing is bound, so executeBindings just clears
 * the dirty flags. invalidateAll sets bit 1 and requests a rebind, but that pass finds nothing to
 * refresh.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextBindingImpl extends SingleTextBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The only view id entry, mapped to binding index 1.
        viewIdMap.put(2131362767, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0
            ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {

        // Every id is reported as set, yet no field changes, because this binding has no
        // variables.
        return true;
    }

    public SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = viewIdMap;
}
