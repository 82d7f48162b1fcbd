/*
 * Binds the settings screen layout, which has no data variables of its own. Its work is keeping
 * its own dirty flag and those of the two included divider rows in step. invalidateAll marks
 * itself and both rows dirty and requests a rebind. executeBindings clears its flag and calls E on
 * each row. hasPendingBindings reports true if it or either row still has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.settings.ui.view.AdhanNotificationTypesView;
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser;
import com.caltavik.settings.ui.view.PrayerAdjustRowView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;


public final class AdhanSettingsLayoutBinding extends AdhanSettingsBinding {
    /**
     * Sized for 8 binding slots: the root and its children, two included rows in slots 2 and 3,
     * and four id-only views in slots 4 to 7.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public AdhanSettingsLayoutBinding(DataBindingComponent bindingComponent, View view, AdhanNotificationTypesView adhanNotificationTypesView, DaltaraReminderTimeChooser daltaraReminderTimeChooser, ItemBinding itemBinding, AppToolbarGeneral appToolbarGeneral, PrayerAdjustRowView prayerAdjustRowView, ItemBinding itemBinding2) {
        super(bindingComponent, view, adhanNotificationTypesView, daltaraReminderTimeChooser, itemBinding, appToolbarGeneral, prayerAdjustRowView, itemBinding2);
    }

    static {
        // Both includes use the same layout name and layout id and sit under the view at index 1.
        // That is why divider2 and divider share the ItemBinding type.
        sIncludes.setIncludes(1, new String[]{"row_settings", "row_settings"}, new int[]{2, 3}, new int[]{2131558694, 2131558694});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its binding slot, so the mapping code can find views that
        // carry an id but no binding tag.
        sViewsWithIds.put(2131361916, 4);
        sViewsWithIds.put(2131361896, 5);
        sViewsWithIds.put(2131361898, 6);
        sViewsWithIds.put(2131362486, 7);
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before the children run, so a change that arrives
        // during the pass marks the binding dirty again instead of being lost.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.divider2.E();
        this.divider.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flag is read under the lock. The children are checked after the lock is
            // released, and the check stops at the first one with pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.divider2.hasPendingBindings()) {
            return true;
        }
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only flag this class sets. Any nonzero value is enough to make
            // hasPendingBindings true.
            this.mDirtyFlags = 4;
        }
        this.divider2.invalidateAll();
        this.divider.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id, although no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
