package app.binding;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppButton;

/**
 * Views come from EditButtonBinding. This layout binds no variables, so the flags only track
 * whether a full rebind is pending.
 */
public final class EditTextButtonBinding extends EditButtonBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 1);
        sViewsWithIds.put(R.id.textInputEt, 2);
    }
    public long dirtyFlags;
    /**
     * Built by the module mapper for layout/fragment_feedback_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public EditTextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EditTextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppButton) bindings[2], (AppCompatEditText) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EditTextButtonBinding(DataBindingComponent bindingComponent, View root, AppButton button, AppCompatEditText editText) {
        super(bindingComponent, root, button, editText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending until executeBindings clears it.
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
