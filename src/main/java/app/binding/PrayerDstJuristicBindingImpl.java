package app.binding;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.caltavik.settings.ui.view.PrayerDstView;
import com.caltavik.settings.ui.view.PrayerJuristicMethodView;

public final class PrayerDstJuristicBindingImpl extends PrayerDstJuristicBinding {

  public static final IncludedLayouts sIncludes;

  static {
    // Seven slots in all: root 0, container 1, the two rows 2 and 3, and ids 4 to 6. The highest
    // index, 6, plus one gives 7.
    sIncludes = new IncludedLayouts(7);
    // two row_settings layouts included at indexes 2 and 3 of the container at index 1
    sIncludes.setIncludes(1, new String[]{"row_settings", "row_settings"}, new int[]{2, 3}, new int[]{R.layout.row_settings, R.layout.row_settings});
  }

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 follow the include slots 2 and 3 and must not overlap them.
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.layout1, 5);
    sViewsWithIds.put(R.id.layout2, 6);
  }

  public long mDirtyFlags;
    /**
     * Built by the module mapper for layout/fragment_prayer_calculation_settings_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public PrayerDstJuristicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PrayerDstJuristicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ItemBinding) bindings[2], (ItemBinding) bindings[3], (PrayerDstView) bindings[6], (PrayerJuristicMethodView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Both includes are linked before the two inner layouts lose their tags.
        // Here the order of these steps does not change the result, since each
        // step touches a different object.
        setContainedBinding((ItemBinding) bindings[2]);
        setContainedBinding((ItemBinding) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


  public PrayerDstJuristicBindingImpl(DataBindingComponent bindingComponent,
                                      View root, ItemBinding firstRow, ItemBinding secondRow,
                                      PrayerDstView dstView,
                                      PrayerJuristicMethodView juristicMethodView) {
    super(bindingComponent, root, firstRow, secondRow, dstView, juristicMethodView);
  }

  @Override
  public final void executeBindings() {
    // Own flags are cleared before the rows run, so a change made meanwhile stays pending.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    firstRow.executePendingBindings();
    secondRow.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either included row has work, even when this binding's own flags are clear.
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
      // 0x4 is non-zero, so hasPendingBindings reads true until executeBindings clears it.
      mDirtyFlags = 0x4L;
    }
    // Both rows are invalidated too, so they rebuild along with this binding.
    firstRow.invalidateAll();
    secondRow.invalidateAll();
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
