/*
 * Holds an included IconRowBinding selector, an included PrayerTimesBinding, a BannerBindingHolder
 * and an AppRecyclerView as final fields. The constructor's parameter order differs from its
 * assignment order, and the superclass receives a count of 3.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.BannerBindingHolder;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class CalendarLayoutBinding extends androidx.databinding.i
{
    public final BannerBindingHolder bannerAdView;
    public final PrayerTimesBinding prayersHeadersView;
    public final AppRecyclerView recyclerView;
    public final IconRowBinding selectorView;
    
    public CalendarLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final BannerBindingHolder bannerAdView, final IconRowBinding selectorView, final PrayerTimesBinding prayersHeadersView, final AppRecyclerView recyclerView) {
        super(bindingComponent, view, 3);
        this.selectorView = selectorView;
        this.prayersHeadersView = prayersHeadersView;
        this.bannerAdView = bannerAdView;
        this.recyclerView = recyclerView;
    }
}
