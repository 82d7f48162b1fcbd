/*
 * Builds a list-with-text binding directly from an inflated root. mapBindings fills a three-slot
 * array; the constructor casts slot 1 to the recycler and slot 2 to the text view, clears the root
 * FrameLayout's tag, sets the root tag and calls invalidateAll. The remaining methods only manage
 * dirtyFlags, because there are no children or variables.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerTextBindingImpl extends RecyclerTextBinding {
    public final FrameLayout rootLayout;

    public RecyclerTextBindingImpl(View root) {
        // Three slots: root at 0, R.id.recyclerView at 1, R.id.textEmpty at 2. A view of another
        // type in slot 1 or 2 throws ClassCastException in the private constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private RecyclerTextBindingImpl(View root,
                                    Object[] bindings) {
        super(null, root, (AppRecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.textEmpty, 2);
    }

    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
