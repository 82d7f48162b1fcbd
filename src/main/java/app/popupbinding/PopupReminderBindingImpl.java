/*
 * Completes the popup reminder binding with no variables. Its one dirty flag is set to 1 by
 * invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.popupbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.popupreminder.ui.views.IntervalSelectionView;
import com.caltavik.popupreminder.ui.views.PopupView;

public final class PopupReminderBindingImpl extends PopupReminderBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0; the constructor never invalidates, so a fresh binding has nothing pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131362192, 1);
        viewIds.put(2131362194, 2);
        viewIds.put(2131362195, 3);
        viewIds.put(2131362738, 4);
        viewIds.put(2131362481, 5);
        viewIds.put(2131362709, 6);
        viewIds.put(2131362241, 7);
    }

    public PopupReminderBindingImpl(DataBindingComponent bindingComponent, View view, IntervalSelectionView intervalSelection, PopupView popupView) {
        super(bindingComponent, view, intervalSelection, popupView);

    }

    /**
     * Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings turns false
     * afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field is observed, so this never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
