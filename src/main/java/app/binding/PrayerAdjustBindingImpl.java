/*
 * Concrete binding for the toolbar and six prayer adjust rows, with no bound variables. Its only
 * state is a dirty-flag word: invalidateAll sets it before requesting a rebind, hasPendingBindings
 * reads it and executeBindings resets it, all inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.settings.ui.view.PrayerAdjustRowView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;

public final class PrayerAdjustBindingImpl extends PrayerAdjustBinding {

  /**
   * The app bar maps to index 1, and rows 1 to 6 map to indexes 2 to 7, so each row's index is one
   * above its number.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.row1, 2);
    sViewsWithIds.put(R.id.row2, 3);
    sViewsWithIds.put(R.id.row3, 4);
    sViewsWithIds.put(R.id.row4, 5);
    sViewsWithIds.put(R.id.row5, 6);
    sViewsWithIds.put(R.id.row6, 7);
  }

  /**
   * Nonzero means a rebind is pending. For example, invalidateAll leaves 0x1, so
   * hasPendingBindings returns true until executeBindings stores 0.
   */
  public long mDirtyFlags;

  public PrayerAdjustBindingImpl(DataBindingComponent bindingComponent,
                                 View root, AppToolbarGeneral toolbar,
                                 PrayerAdjustRowView row1, PrayerAdjustRowView row2,
                                 PrayerAdjustRowView row3, PrayerAdjustRowView row4,
                                 PrayerAdjustRowView row5, PrayerAdjustRowView row6) {
    super(bindingComponent, root, toolbar, row1, row2, row3, row4, row5, row6);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object something) {
      // Returns true for any id and keeps nothing, because the class declares no variables.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
