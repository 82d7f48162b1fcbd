package app.ui.databinding;

import com.caltavik.sharedui.views.widgets.AppCardView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * This layout has no bound variables. A pass only clears the flags without touching any view, and
 * R accepts any object without storing it.
 */
public final class CommentInputBindingImpl extends CommentInputBinding {
    /**
     * Keys are view ids and values are slot indices 1 to 6. Index 0 has no entry here.
     */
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
    /**
     * Built by the module mapper for layout/dialog_post_report_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public CommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count passed here (7) must cover every index read below, 0 through
        // 6. Reading a larger index would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private CommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatEditText) bindings[3], (AppTextView) bindings[5], (AppTextView) bindings[6], (View) bindings[4]);
        // -1L sets all 64 bits, so every flag in dirtyFlags starts out set. Every
        // case that builds its own binding does this right after construction and
        // before invalidateAll().
        this.dirtyFlags = -1L;
        ((AppCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public CommentInputBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatEditText commentInput, AppTextView submitButton, AppTextView cancelButton, View divider) {
        super(bindingComponent, view, commentInput, submitButton, cancelButton, divider);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Setting bit 1 makes hasPendingBindings report true until the next executeBindings resets the
     * flags to 0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
