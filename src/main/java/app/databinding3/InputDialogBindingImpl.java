package app.databinding3;

import com.caltavik.sharedui.views.widgets.AppCardView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class InputDialogBindingImpl extends InputDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot number; slots here run from 1 to 4.
        sViewsWithIds.put(2131362727, 1);
        sViewsWithIds.put(2131362097, 2);
        sViewsWithIds.put(2131362716, 3);
        sViewsWithIds.put(2131362721, 4);
    }

    public long mDirtyFlags;
    /**
     * Built by the module mapper for layout/dialog_tasbih_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public InputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 5 has to cover the highest index read below, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatEditText) bindings[2], (AppButton) bindings[3], (AppButton) bindings[4], (AppTextView) bindings[1]);
        // Marks every binding as dirty so the first pass binds all of them
        this.mDirtyFlags = -1L;
        ((AppCardView) bindings[0]).setTag(null);
        // Tags are cleared before setRootTag and invalidateAll run.
        setRootTag(root);
        invalidateAll();
    }




    public InputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatEditText editText,
            AppButton positiveButton, AppButton negativeButton, AppTextView titleText) {
        super(bindingComponent, root, editText, positiveButton, negativeButton, titleText);
    }


    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single bit 0x1.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view.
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
