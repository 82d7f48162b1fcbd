/*
 * Implements the calendar layout as a parent of three included bindings (selector, prayer headers
 * and banner) with nothing of its own to bind. INCLUDES places those layouts under slot 0 at slots
 * 1 to 3, and VIEWS_BY_ID maps three views to slots 4 to 6, which fills the seven slots the table
 * is sized for. Each lifecycle call handles the parent's flag first, then the children in the
 * order selector, headers, banner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.BannerBindingHolder;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class CalendarLayoutBindingImpl extends CalendarLayoutBinding
{
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (INCLUDES = new IncludedLayouts(7)).setIncludes(0, new String[] { "layout_calendar_selector_view", "layout_calendar_prayers_headers", "layout_banner_ad_container" }, new int[] { 1, 2, 3 }, new int[] { 2131558534, 2131558533, 2131558532 });
        (VIEWS_BY_ID = new SparseIntArray()).put(2131361916, 4);
        // Slots 4 to 6 follow put order. The key at slot 6 is the same one AlertScreenBindingImpl
        // maps to slot 1, but each table assigns its own slot numbers.
        CalendarLayoutBindingImpl.VIEWS_BY_ID.put(2131362526, 5);
        CalendarLayoutBindingImpl.VIEWS_BY_ID.put(2131362549, 6);
    }
    
    /**
     * Arguments go to the base by position (banner, selector, headers, recycler view), so swapping
     * two of them rebinds the wrong field.
     */
    public CalendarLayoutBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final BannerBindingHolder bannerBindingHolder, final IconRowBinding iconRowBinding, final PrayerTimesBinding prayerTimesBinding, final AppRecyclerView appRecyclerView) {
        super(bindingComponent, view, bannerBindingHolder, iconRowBinding, prayerTimesBinding, appRecyclerView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.selectorView.executePendingBindings();
        this.prayersHeadersView.executePendingBindings();
        this.bannerAdView.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are queried only after the lock is released, and the first dirty one ends the
        // search with true.
        if (this.selectorView.hasPendingBindings()) {
            return true;
        }
        if (this.prayersHeadersView.hasPendingBindings()) {
            return true;
        }
        if (this.bannerAdView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only nonzero matters here. No method in this class tests individual bits of the
            // value 8.
            this.dirtyFlags = 8L;
        }
        // When the header child is a PrayerTimesBindingImpl, this sets its flag to 1, which leads
        // it to rewrite its six header texts on its next bind.
        this.selectorView.invalidateAll();
        this.prayersHeadersView.invalidateAll();
        this.bannerAdView.invalidateAll();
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
