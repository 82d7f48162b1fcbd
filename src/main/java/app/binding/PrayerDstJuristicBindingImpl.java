/*
 * Concrete binding for a layout with two included row_settings rows, which it drives alongside its
 * own dirty flags. invalidateAll marks itself and both rows. hasPendingBindings is true if any of
 * the three is pending. executeBindings clears its own flags before calling E on each row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.caltavik.settings.ui.view.PrayerDstView;
import com.caltavik.settings.ui.view.PrayerJuristicMethodView;

public final class PrayerDstJuristicBindingImpl extends PrayerDstJuristicBinding {

  public static final IncludedLayouts sIncludes;

  static {
    // Sized for 7 indexes, 0 through 6. This file fills 1 to 6: the container at 1, the two rows
    // at 2 and 3, and the id-mapped views at 4 to 6.
    sIncludes = new IncludedLayouts(7);
    // two row_settings layouts included at indexes 2 and 3 of the container at index 1
    sIncludes.setIncludes(1, new String[]{"row_settings", "row_settings"}, new int[]{2, 3}, new int[]{R.layout.row_settings, R.layout.row_settings});
  }

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.layout1, 5);
    sViewsWithIds.put(R.id.layout2, 6);
  }

  /**
   * Holds only this object's bits; the rows keep their own pending state, which hasPendingBindings
   * checks separately.
   */
  public long mDirtyFlags;

  public PrayerDstJuristicBindingImpl(DataBindingComponent bindingComponent,
                                      View root, ItemBinding firstRow, ItemBinding secondRow,
                                      PrayerDstView dstView,
                                      PrayerJuristicMethodView juristicMethodView) {
    super(bindingComponent, root, firstRow, secondRow, dstView, juristicMethodView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs after the lock is released, first row then second; this object's flags are already 0 by
    // then.
    firstRow.E();
    secondRow.E();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstRow.hasPendingBindings()) {
      return true;
    }
    if (secondRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x4, not the 0x1 used by the simpler bindings; any nonzero value makes
      // hasPendingBindings return true.
      mDirtyFlags = 0x4L;
    }
    firstRow.invalidateAll();
    secondRow.invalidateAll();
    // Requested last, so both rows are already invalidated when the rebind is requested.
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object something) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
