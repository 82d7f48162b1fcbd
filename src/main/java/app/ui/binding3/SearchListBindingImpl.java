/*
 * Concrete binding for the search layout. It has no variables, so executeBindings only clears the
 * dirty flags, and setVariable accepts any id without storing it. invalidateAll sets bit 1 and
 * requests a rebind, and hasPendingBindings stays true until the next pass clears that bit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class SearchListBindingImpl extends SearchListBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Two view ids map to binding indices 1 and 2; this table uses no other index.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361914, 1);
        viewIdMap.put(2131362526, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0
            ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {

        return true;
    }

    public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppSearchToolbar searchToolbar, AppRecyclerView recyclerView) {
        super(bindingComponent, root, searchToolbar, recyclerView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = viewIdMap;
}
