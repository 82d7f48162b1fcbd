/*
 * Holds an interval selection view and a popup view passed in by a subclass, and exposes the
 * interval view both as a field and through a getter.
 */
package app.popupbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.popupreminder.ui.views.IntervalSelectionView;
import com.caltavik.popupreminder.ui.views.PopupView;

public abstract class PopupReminderBinding extends androidx.databinding.i {

    public final IntervalSelectionView intervalSelection;

    public final PopupView popupView;

    /**
     * Passes 0 as the third base argument and stores both views unchanged.
     */
    public PopupReminderBinding(DataBindingComponent bindingComponent, View view, IntervalSelectionView intervalSelection, PopupView popupView) {
        super(bindingComponent, view, 0);
        this.intervalSelection = intervalSelection;
        this.popupView = popupView;
    }

    // The name PopupListFragment reads the interval view under.
    public IntervalSelectionView getIntervalSelectionView() {
        return intervalSelection;
    }

}
