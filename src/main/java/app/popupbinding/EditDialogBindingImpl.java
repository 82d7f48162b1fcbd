package app.popupbinding;

import com.caltavik.sharedui.views.widgets.AppCardView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class EditDialogBindingImpl extends EditDialogBinding {

    /**
     * Maps view ids to slots 1 to 4. The table is static, so it is filled once and shared by every
     * instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131362727, 1);
        viewIds.put(2131362097, 2);
        viewIds.put(2131362716, 3);
        viewIds.put(2131362721, 4);
    }
    /**
     * Built by the module mapper for layout/dialog_popup_theker_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public EditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots, indices 0 to 4. Slot 0 is the root AppCardView and
        // slots 1 to 4 go to the constructor, so the index order here must match
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private EditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatEditText) bindings[2], (AppButton) bindings[3], (AppButton) bindings[4], (AppTextView) bindings[1]);
        // -1L has all 64 bits set, which marks every flag dirty so that nothing is
        // skipped on the first pass.
        this.dirtyFlags = -1L;
        ((AppCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public EditDialogBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatEditText editText, AppButton confirmButton, AppButton cancelButton, AppTextView titleView) {
        super(bindingComponent, view, editText, confirmButton, cancelButton, titleView);

    }

    @Override
    public final void executeBindings() {
        // Only the dirty state is cleared. No view is written, so a rebind changes nothing on
        // screen.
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
