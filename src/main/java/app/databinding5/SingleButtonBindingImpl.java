/*
 * Concrete binding with no variables. invalidateAll sets dirtyFlags to 1 and then calls
 * requestRebind, executeBindings clears the flag without writing views, and hasPendingBindings
 * reports whether it is nonzero. VIEW_IDS holds six view IDs at indices 1 to 6, filled once when
 * the class loads.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;

public final class SingleButtonBindingImpl extends SingleButtonBinding {
    /**
     * Read and written only under synchronized(this), so the check in hasPendingBindings agrees
     * with the latest write.
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    public SingleButtonBindingImpl(androidx.databinding.DataBindingComponent cVar, View view, AppButton AppButton) {
        super(cVar, view, AppButton);
    }

    static {
        // Identical in content and order to SingleButtonBaseBindingImpl's table.
        VIEW_IDS.put(2131362192, 1);
        VIEW_IDS.put(2131362194, 2);
        VIEW_IDS.put(2131362193, 3);
        VIEW_IDS.put(2131362727, 4);
        VIEW_IDS.put(2131362705, 5);
        VIEW_IDS.put(2131361961, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = VIEW_IDS;
}
