/*
 * Implements the list screen binding with no variables of its own. It keeps its dirty flag
 * together with the flags of the two included bindings. invalidateAll dirties itself and both
 * includes, executeBindings clears the flag and calls E on each include, and hasPendingBindings
 * checks itself and then each include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public final class DuaaListLayoutBinding extends DuaaListBinding {
    /**
     * Five slots: root 0, includes 1 and 2, id-only views 3 and 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public DuaaListLayoutBinding(DataBindingComponent bindingComponent, View view, ItemBinding itemBinding, LinearLayout linearLayout, RadioGroupBinding radioGroupBinding, RecyclerView recyclerView) {
        super(bindingComponent, view, itemBinding, linearLayout, radioGroupBinding, recyclerView);
    }

    static {
        // A row_settings layout and a layout_duaa_proper_language layout are included under the
        // root, in slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"row_settings", "layout_duaa_proper_language"}, new int[]{1, 2}, new int[]{2131558694, 2131558535});
        sViewsWithIds = new SparseIntArray();
        // Two id-only views take slots 3 and 4.
        sViewsWithIds.put(2131361916, 3);
        sViewsWithIds.put(2131362526, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the included bindings run, so a change made meanwhile
            // is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        this.headerInclude.E();
        this.settingsInclude.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flag is checked first, then each include. The check stops at the first one that
        // is dirty.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.settingsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks this binding. Invalidating the includes as well makes the next pass
            // refresh the whole tree.
            this.mDirtyFlags = 4;
        }
        this.headerInclude.invalidateAll();
        this.settingsInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
