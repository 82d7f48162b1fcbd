/*
 * Concrete ButtonBinding that finds its views by scanning the root with mapBindings and has no
 * variables to bind. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonBindingImpl extends ButtonBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps one view id to slot 1 of the bindings array. The private constructor casts that
        // slot to the button and slot 0 to the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361966, 1);
    }
    public final android.widget.FrameLayout mboundView0;

    /**
     * Starts at -1 so that every bit counts as dirty until the constructor's invalidateAll narrows
     * it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public ButtonBindingImpl(View root) {
        // Asks mapBindings for a 2-slot array, one slot for the root and one for the mapped id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ButtonBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
