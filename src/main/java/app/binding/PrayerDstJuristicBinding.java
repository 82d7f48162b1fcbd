/*
 * Holds final references to two included ItemBinding rows, a PrayerDstView and a
 * PrayerJuristicMethodView, all set once by the subclass constructor. The subclass forwards
 * invalidation, pending checks and binding calls to the two rows.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.settings.ui.view.PrayerDstView;
import com.caltavik.settings.ui.view.PrayerJuristicMethodView;

public abstract class PrayerDstJuristicBinding extends androidx.databinding.i {

  public final ItemBinding firstRow;

  public final ItemBinding secondRow;

  public final PrayerDstView dstView;

  public final PrayerJuristicMethodView juristicMethodView;

  public PrayerDstJuristicBinding(DataBindingComponent _bindingComponent, View _root,
      ItemBinding firstRow, ItemBinding secondRow, PrayerDstView dstView,
      PrayerJuristicMethodView juristicMethodView) {
    // the two included rows are tracked as local fields
    super(_bindingComponent, _root, 2);
    // firstRow and secondRow must be non-null, because the subclass calls methods on both without
    // any checks.
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.dstView = dstView;
    this.juristicMethodView = juristicMethodView;
  }
}
