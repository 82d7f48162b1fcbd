/*
 * Implements the time-rows binding as a parent of six TimeValueBinding children, with nothing of
 * its own to bind. INCLUDES registers six layout_time includes under slot 0 at slots 1 to 6, and
 * VIEWS_BY_ID maps one view to slot 7, for eight slots in all. Every lifecycle call fans out to
 * the children in the order dhuhr, isha, sunrise, fajr, maghrib, asr.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.caltavik.sharedui.views.widgets.AppTextView;

public final class TimeRowsBindingImpl extends TimeRowsBinding
{
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (INCLUDES = new IncludedLayouts(8)).setIncludes(0, new String[] { "layout_time", "layout_time", "layout_time", "layout_time", "layout_time", "layout_time" }, new int[] { 1, 2, 3, 4, 5, 6 }, new int[] { 2131558565, 2131558565, 2131558565, 2131558565, 2131558565, 2131558565 });
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362703, 7);
    }
    
    public TimeRowsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final TimeValueBinding timeValueBinding, final TimeValueBinding timeValueBinding2, final TimeValueBinding timeValueBinding3, final TimeValueBinding timeValueBinding4, final TimeValueBinding timeValueBinding5, final TimeValueBinding timeValueBinding6, final AppTextView textView) {
        super(bindingComponent, view, timeValueBinding, timeValueBinding2, timeValueBinding3, timeValueBinding4, timeValueBinding5, timeValueBinding6, textView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // TimeValueBinding.executeBindings only clears its flag, so this pass writes no view text.
        this.dhuhrTime.executePendingBindings();
        this.ishaTime.executePendingBindings();
        this.sunriseTime.executePendingBindings();
        this.fajrTime.executePendingBindings();
        this.maghribTime.executePendingBindings();
        this.asrTime.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A child is dirty only after its own invalidateAll sets its flag to 1, since nothing else
        // in TimeValueBinding changes the flag.
        if (this.dhuhrTime.hasPendingBindings()) {
            return true;
        }
        if (this.ishaTime.hasPendingBindings()) {
            return true;
        }
        if (this.sunriseTime.hasPendingBindings()) {
            return true;
        }
        if (this.fajrTime.hasPendingBindings()) {
            return true;
        }
        if (this.maghribTime.hasPendingBindings()) {
            return true;
        }
        // Returns the last child's result directly, so false means the parent and all six children
        // are clean.
        return this.asrTime.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only nonzero matters, because no method here tests individual bits of 64.
            this.dirtyFlags = 64L;
        }
        // Each child's invalidateAll sets its flag to 1 and requests its own rebind, so one call
        // here makes seven rebind requests: six children plus the parent.
        this.dhuhrTime.invalidateAll();
        this.ishaTime.invalidateAll();
        this.sunriseTime.invalidateAll();
        this.fajrTime.invalidateAll();
        this.maghribTime.invalidateAll();
        this.asrTime.invalidateAll();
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
