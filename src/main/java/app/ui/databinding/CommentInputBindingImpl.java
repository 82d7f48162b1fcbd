/*
 * Concrete CommentInput binding that binds no data. executeBindings only clears the dirty flag,
 * and invalidateAll sets it to 1 and requests a rebind. setVariable accepts any id and value
 * without storing anything. viewIds maps layout view ids to slots 1 through 6.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppTextView;

public final class CommentInputBindingImpl extends CommentInputBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362727, 1);
        sparseIntArray.put(2131362199, 2);
        sparseIntArray.put(2131362097, 3);
        sparseIntArray.put(2131362782, 4);
        sparseIntArray.put(2131362716, 5);
        sparseIntArray.put(2131362721, 6);
    }

    public CommentInputBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatEditText commentInput, AppTextView submitButton, AppTextView cancelButton, View divider) {
        super(bindingComponent, view, commentInput, submitButton, cancelButton, divider);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to any view. Clearing the flag makes hasPendingBindings
            // report false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only bit this class uses. Any nonzero value would make
            // hasPendingBindings true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and ignores obj, so a caller sees the variable as handled even
        // though no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }
}
