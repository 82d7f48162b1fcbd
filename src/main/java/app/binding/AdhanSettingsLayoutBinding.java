package app.binding;

import android.widget.ScrollView;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.settings.ui.view.AdhanNotificationTypesView;
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser;
import com.caltavik.settings.ui.view.PrayerAdjustRowView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;


public final class AdhanSettingsLayoutBinding extends AdhanSettingsBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0. Only invalidateAll changes it here, setting 4.
     */
    public long mDirtyFlags;
    /**
     * Built by the module mapper for layout/fragment_adhan_settings_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public AdhanSettingsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdhanSettingsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AdhanNotificationTypesView) bindings[5], (DaltaraReminderTimeChooser) bindings[6], (ItemBinding) bindings[2], (AppToolbarGeneral) bindings[4], (PrayerAdjustRowView) bindings[7], (ItemBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        // An included binding is linked back to this binding as its container. The
        // null check lets an include that was not present pass without a
        // NullPointerException.
        setContainedBinding((ItemBinding) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The second include is linked only after both layout tags have been
        // cleared. Every link is made before invalidateAll, so both included
        // bindings already know their container on the first pass.
        setContainedBinding((ItemBinding) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }


    public AdhanSettingsLayoutBinding(DataBindingComponent bindingComponent, View view, AdhanNotificationTypesView adhanNotificationTypesView, DaltaraReminderTimeChooser daltaraReminderTimeChooser, ItemBinding itemBinding, AppToolbarGeneral appToolbarGeneral, PrayerAdjustRowView prayerAdjustRowView, ItemBinding itemBinding2) {
        super(bindingComponent, view, adhanNotificationTypesView, daltaraReminderTimeChooser, itemBinding, appToolbarGeneral, prayerAdjustRowView, itemBinding2);
    }

    static {
        // Both "row_settings" includes sit under the view in slot 1 rather than the root, and they
        // land in slots 2 and 3. The map below assigns slots 4 to 7.
        sIncludes.setIncludes(1, new String[]{"row_settings", "row_settings"}, new int[]{2, 3}, new int[]{2131558694, 2131558694});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361916, 4);
        sViewsWithIds.put(2131361896, 5);
        sViewsWithIds.put(2131361898, 6);
        sViewsWithIds.put(2131362486, 7);
    }

    /**
     * Only the two included rows have work to do. This binding's own flag is just cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.divider2.executePendingBindings();
        this.divider.executePendingBindings();
    }

    /**
     * Pending if this flag or either included row is pending. Only the own flag is read under the
     * lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Sets bit 4 and invalidates both rows, so a full rebind reaches them too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.divider2.invalidateAll();
        this.divider.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
