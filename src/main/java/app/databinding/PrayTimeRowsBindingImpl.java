/*
 * Implements the multi-row binding by delegating to its six row bindings. invalidateAll sets its
 * own flag word to 64 and invalidates each row before requesting a rebind. executeBindings clears
 * the flag and flushes each row. hasPendingBindings reports true if the parent or any row is
 * dirty. The static tables lay out 16 slots: six included row layouts under slot 1 at slots 2 to
 * 7, and eight more views at slots 8 to 15.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


import com.caltavik.sharedui.views.widgets.AppImageView;

public final class PrayTimeRowsBindingImpl extends PrayTimeRowsBinding
{
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (INCLUDES = new IncludedLayouts(16)).setIncludes(1, new String[] { "row_pray_time", "row_pray_time", "row_pray_time", "row_pray_time", "row_pray_time", "row_pray_time" }, new int[] { 2, 3, 4, 5, 6, 7 }, new int[] { 2131558690, 2131558690, 2131558690, 2131558690, 2131558690, 2131558690 });
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362192, 8);
        // Slots 8 to 15 follow put order. The first four keys are the same ones
        // SliderRowBindingImpl maps to slots 1 to 4.
        PrayTimeRowsBindingImpl.VIEWS_BY_ID.put(2131362194, 9);
        PrayTimeRowsBindingImpl.VIEWS_BY_ID.put(2131362195, 10);
        PrayTimeRowsBindingImpl.VIEWS_BY_ID.put(2131362193, 11);
        PrayTimeRowsBindingImpl.VIEWS_BY_ID.put(2131362737, 12);
        PrayTimeRowsBindingImpl.VIEWS_BY_ID.put(2131362736, 13);
        PrayTimeRowsBindingImpl.VIEWS_BY_ID.put(2131362300, 14);
        PrayTimeRowsBindingImpl.VIEWS_BY_ID.put(2131362744, 15);
    }
    
    /**
     * Forwards the bindings and views by position, so the order of arguments decides which row
     * field each binding becomes.
     */
    public PrayTimeRowsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final PrayTimeRowBinding prayTimeRowBinding, final PrayTimeRowBinding prayTimeRowBinding2, final PrayTimeRowBinding prayTimeRowBinding3, final PrayTimeRowBinding prayTimeRowBinding4, final AppImageView imageView, final PrayTimeRowBinding prayTimeRowBinding5, final PrayTimeRowBinding prayTimeRowBinding6, final AppCompatTextView textView, final AppCompatTextView textView2, final AppCompatTextView textView3) {
        super(bindingComponent, view, prayTimeRowBinding, prayTimeRowBinding2, prayTimeRowBinding3, prayTimeRowBinding4, imageView, prayTimeRowBinding5, prayTimeRowBinding6, textView, textView2, textView3);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Rows are flushed in the order dhuhr, isha, sunrise, fajr, maghrib, asr, and each row's
        // own flags decide whether it does any work.
        this.dhuhrRow.executePendingBindings();
        this.ishaRow.executePendingBindings();
        this.sunriseRow.executePendingBindings();
        this.fajrRow.executePendingBindings();
        this.maghribRow.executePendingBindings();
        this.asrRow.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Rows are checked after the parent's lock is released, in the same order as
        // executeBindings, and the first dirty row returns true.
        if (this.dhuhrRow.hasPendingBindings()) {
            return true;
        }
        if (this.ishaRow.hasPendingBindings()) {
            return true;
        }
        if (this.sunriseRow.hasPendingBindings()) {
            return true;
        }
        if (this.fajrRow.hasPendingBindings()) {
            return true;
        }
        if (this.maghribRow.hasPendingBindings()) {
            return true;
        }
        // Returns the last row's result directly, so false means the parent and all six rows are
        // clean.
        return this.asrRow.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only nonzero matters, because no method here tests individual bits of 64.
            this.dirtyFlags = 64L;
        }
        // Every row is invalidated as well. With PrayTimeRowBindingImpl rows, each gets flag 2, so
        // a full invalidation also re-shows each row's icon.
        this.dhuhrRow.invalidateAll();
        this.ishaRow.invalidateAll();
        this.sunriseRow.invalidateAll();
        this.fajrRow.invalidateAll();
        this.maghribRow.invalidateAll();
        this.asrRow.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final IncludedLayouts sIncludes = INCLUDES;
    /**
     * Assigned after the static block above because Java runs static initialisers in source order,
     * so this refers to the filled table rather than null.
     */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_BY_ID;
}
