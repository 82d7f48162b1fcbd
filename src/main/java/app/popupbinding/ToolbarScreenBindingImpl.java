/*
 * Completes the toolbar screen binding by forwarding its lifecycle to the included popup reminder
 * binding. executeBindings clears its own flag and runs the include's pending bindings,
 * hasPendingBindings also asks the include, and invalidateAll invalidates both. The screen binds
 * no variables of its own, so the include holds the only work a pass can do.
 */
package app.popupbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;


public final class ToolbarScreenBindingImpl extends ToolbarScreenBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0; the constructor does not call invalidateAll, so pending work first comes from
     * invalidateAll or from the include.
     */
    public long dirtyFlags;

    public ToolbarScreenBindingImpl(DataBindingComponent bindingComponent, View view,
                                    AppToolbarGeneral toolbar, FloatingActionButton fab,
                                    CollapsingToolbarLayout collapsingToolbar, PopupReminderBinding intervalInclude,
                                    AppRecyclerView recyclerView) {
        super(bindingComponent, view, toolbar, fab, collapsingToolbar, intervalInclude, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // intervalInclude is dereferenced here, in hasPendingBindings and in invalidateAll, so the
        // constructor must be given a non-null include.
        intervalInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (intervalInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending; executeBindings clears it without
            // testing bits.
            this.dirtyFlags = 2;
        }
        intervalInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"layout_popup_settings"}, new int[]{2}, new int[]{2131558538});
        viewIds = new SparseIntArray();
        viewIds.put(2131361918, 3);
        viewIds.put(2131362030, 4);
        viewIds.put(2131361912, 5);
        viewIds.put(2131362526, 6);
        viewIds.put(2131361966, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
