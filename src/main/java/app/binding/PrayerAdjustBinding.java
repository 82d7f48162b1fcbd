/*
 * Holds final references to a general toolbar and six PrayerAdjustRowView rows, which the subclass
 * constructor passes in the order row1 to row6.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.settings.ui.view.PrayerAdjustRowView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;

public abstract class PrayerAdjustBinding extends androidx.databinding.i {

  public final AppToolbarGeneral toolbar;

  public final PrayerAdjustRowView row1;

  public final PrayerAdjustRowView row2;

  public final PrayerAdjustRowView row3;

  public final PrayerAdjustRowView row4;

  public final PrayerAdjustRowView row5;

  public final PrayerAdjustRowView row6;

  public PrayerAdjustBinding(DataBindingComponent _bindingComponent, View _root,
      AppToolbarGeneral toolbar, PrayerAdjustRowView row1, PrayerAdjustRowView row2,
      PrayerAdjustRowView row3, PrayerAdjustRowView row4, PrayerAdjustRowView row5,
      PrayerAdjustRowView row6) {
    // Passes 0 here, where PrayerDstJuristicBinding passes 2 for its included rows; this class has
    // no ItemBinding rows.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
  }
}
