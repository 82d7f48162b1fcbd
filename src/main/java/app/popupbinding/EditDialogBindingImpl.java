/*
 * Completes the edit dialog binding without variables or expressions. Its only state is a dirty
 * flag, set to 1 by invalidateAll and cleared by executeBindings, which writes to no view.
 */
package app.popupbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class EditDialogBindingImpl extends EditDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero after construction, since the constructor does not call invalidateAll, so the binding
     * starts with nothing pending.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131362727, 1);
        viewIds.put(2131362097, 2);
        viewIds.put(2131362716, 3);
        viewIds.put(2131362721, 4);
    }

    public EditDialogBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatEditText editText, AppButton confirmButton, AppButton cancelButton, AppTextView titleView) {
        super(bindingComponent, view, editText, confirmButton, cancelButton, titleView);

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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before requesting a rebind, so hasPendingBindings already reports true when
     * the rebind is asked for.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id by returning true, but keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
