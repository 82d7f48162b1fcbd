/*
 * Binds a FrameLayout that holds one AppRecyclerView. There are no variables, so rebinding only
 * sets and clears a one-bit flag. The view constructor maps two slots, clears the root's tag, tags
 * the root and then invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerFrameBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        // The recycler's view id maps to slot 1. The FrameLayout root is slot 0.
        sViewsWithIds.put(2131362526, 1);
    }

    public RecyclerFrameBinding(View view) {
        // The array from mapBindings has 2 slots and no includes. The private constructor reads
        // both by index.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RecyclerFrameBinding(View view, Object[] bindings) {
        // Slot 1 goes up as the recycler. Slot 0 is kept as the frame.
        super(null, view, (AppRecyclerView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read now that the frame is held in a field.
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It makes hasPendingBindings report true until the next
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
