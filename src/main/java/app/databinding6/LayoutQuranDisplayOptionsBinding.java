package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of layout_quran_display_options, built by the quran mapper. It holds no views of its own and
 * binds no variables.
 */
public final class LayoutQuranDisplayOptionsBinding extends androidx.databinding.i {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray sViewsWithIds = null;


    public LayoutQuranDisplayOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
