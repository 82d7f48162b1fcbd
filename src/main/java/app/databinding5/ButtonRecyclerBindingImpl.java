/*
 * Concrete binding that declares no variables and writes no views. Its only instance state is
 * dirtyFlags: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. VIEW_IDS is filled once in the static initializer and maps three
 * view IDs to indices 1 to 3.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class ButtonRecyclerBindingImpl extends ButtonRecyclerBinding {
    /**
     * Every access in this class happens inside synchronized(this), so a reader never sees a
     * half-written update from invalidateAll or executeBindings.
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
        // Ignores both arguments and returns true for any variableId.
        return true;
    }

    public ButtonRecyclerBindingImpl(androidx.databinding.DataBindingComponent cVar, View view, AppButton AppButton, AppRecyclerView AppRecyclerView) {
        super(cVar, view, AppButton, AppRecyclerView);
    }

    static {
        VIEW_IDS.put(2131361916, 1);
        VIEW_IDS.put(2131362526, 2);
        VIEW_IDS.put(2131361961, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = VIEW_IDS;
}
