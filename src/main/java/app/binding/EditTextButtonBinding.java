/*
 * Tracks whether a layout with an app button and an edit text needs rebinding, using one
 * dirty-flag word. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the object's own lock. The binding declares no variables, so setVariable and
 * onFieldChange do no work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppButton;

public final class EditTextButtonBinding extends EditButtonBinding{

    /**
     * Maps the text input layout id to index 1 and its edit text id to index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 1);
        sViewsWithIds.put(R.id.textInputEt, 2);
    }
    /**
     * Nonzero means a rebind is pending. Each write in this class happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public EditTextButtonBinding(DataBindingComponent bindingComponent, View root, AppButton button, AppCompatEditText editText) {
        super(bindingComponent, root, button, editText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is not held during the request.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
