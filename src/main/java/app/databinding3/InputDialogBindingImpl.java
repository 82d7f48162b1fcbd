/*
 * Concrete InputDialogBinding with no bindable variables. It only tracks a dirty flag so that the
 * binding framework can tell whether a rebind is pending. invalidateAll raises bit 0x1 and
 * requests a rebind, executeBindings clears the flags without touching any view, and
 * hasPendingBindings reports nonzero flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class InputDialogBindingImpl extends InputDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view ids map to slots 1 through 4, and no id maps to slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362727, 1);
        sViewsWithIds.put(2131362097, 2);
        sViewsWithIds.put(2131362716, 3);
        sViewsWithIds.put(2131362721, 4);
    }

    public long mDirtyFlags;



    /**
     * Unlike ButtonBindingImpl, this constructor takes the views ready-made and does not call
     * invalidateAll, so mDirtyFlags starts at 0.
     */
    public InputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatEditText editText,
            AppButton positiveButton, AppButton negativeButton, AppTextView titleText) {
        super(bindingComponent, root, editText, positiveButton, negativeButton, titleText);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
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

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
