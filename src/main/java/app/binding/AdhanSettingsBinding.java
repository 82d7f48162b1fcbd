/*
 * Holds the views of a settings screen: a notification-type picker, a reminder-time chooser, a
 * prayer adjust row, a toolbar and two ItemBinding dividers. It passes 2 to the superclass as the
 * third argument. The concrete subclass handles dirty flags and rebinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.settings.ui.view.AdhanNotificationTypesView;
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser;
import com.caltavik.settings.ui.view.PrayerAdjustRowView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;

public abstract class AdhanSettingsBinding extends androidx.databinding.i {
    public final AdhanNotificationTypesView adhanTypesView;
    public final DaltaraReminderTimeChooser timeChooser;
    public final ItemBinding divider2;
    public final AppToolbarGeneral saveHeaderView;
    public final PrayerAdjustRowView adjustRow;
    public final ItemBinding divider;

    /**
     * Argument order matters: the first ItemBinding becomes divider2 and the last becomes divider.
     * Swapping them at a call site swaps the two rows without any error.
     */
    public AdhanSettingsBinding(DataBindingComponent bindingComponent, View view, AdhanNotificationTypesView adhanNotificationTypesView, DaltaraReminderTimeChooser daltaraReminderTimeChooser, ItemBinding itemBinding, AppToolbarGeneral appToolbarGeneral, PrayerAdjustRowView prayerAdjustRowView, ItemBinding itemBinding2) {
        super(bindingComponent, view, 2);
        this.adhanTypesView = adhanNotificationTypesView;
        this.timeChooser = daltaraReminderTimeChooser;
        this.divider2 = itemBinding;
        this.saveHeaderView = appToolbarGeneral;
        this.adjustRow = prayerAdjustRowView;
        this.divider = itemBinding2;
    }
}
