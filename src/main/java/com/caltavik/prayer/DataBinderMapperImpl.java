/*
 * Maps Android layout resource ids to data-binding objects for this module's prayer-time screens
 * and rows. A static table turns each layout id into a small case number. b() uses that number to
 * pick a case, checks the root view's tag against the expected "layout/<name>_0" string, reads
 * child views and included bindings by index from the array that i.N returns, builds the binding
 * and marks it fully dirty. c() runs the same lookup and tag check for an array of views, and
 * getLayoutId goes the other way, from a tag string to a layout id; collectDependencies lists the
 * mappers of the modules this one builds on.
 */
package com.caltavik.prayer;

import lookup.LayoutIdLookup;

import app.databinding.AlertScreenBindingImpl;
import app.databinding.DaltaraSoundBindingImpl;
import app.databinding.CalendarLayoutBindingImpl;
import app.databinding.IconRowBinding;
import app.databinding.IconRowBindingImpl;
import app.databinding.PrayTimeRowBinding;
import app.databinding.PrayTimeRowBindingImpl;
import app.databinding.PrayTimeRowsBindingImpl;
import app.databinding.PrayerTimesBinding;
import app.databinding.PrayerTimesBindingImpl;
import app.databinding.ScreenBindingImpl;
import app.databinding.SliderRowBindingImpl;
import app.databinding.TimeHeaderBinding;
import app.databinding.TimeRowsBindingImpl;
import app.databinding.TimeValueBinding;

import app.databinding.BannerBindingHolder;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import com.caltavik.prayer.ui.view.DaltaraSoundView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields; every lookup goes through the static table below, so any instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends b_2 {
    /**
     * Case numbers for the switch in b(). They start at 1 because SparseIntArray.get returns 0 for
     * a missing key, so 0 must stay free to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_FRAGMENTMONTHLYPRAYERS = 1;
    private static final int LAYOUT_LAYOUTATHANSOUND = 2;
    private static final int LAYOUT_LAYOUTCALENDARPRAYERSHEADERS = 3;
    private static final int LAYOUT_LAYOUTCALENDARSELECTORVIEW = 4;
    private static final int LAYOUT_LAYOUTROWATHANNOTIFICATIONTYPE = 5;
    private static final int LAYOUT_LAYOUTTIME = 6;
    private static final int LAYOUT_LAYOUTTIMEHEADER = 7;
    private static final int LAYOUT_ROWATHANSOUND = 8;
    private static final int LAYOUT_ROWCARDPRAYTIMES = 9;
    private static final int LAYOUT_ROWCARDPRAYTIMESPERMISSION = 10;
    private static final int LAYOUT_ROWDAYPRAYERS = 11;
    private static final int LAYOUT_ROWPRAYTIME = 12;
    /**
     * Public, and filled once in the static block before any method can run. It gets 14 entries
     * because two pairs of layouts share a case number; the 12 is only an initial capacity, and
     * SparseIntArray grows past it.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // The values are literals, not the LAYOUT_ constants, so each one must equal the constant
        // of the case meant to handle it; for example layout_time is put with 6, which is
        // LAYOUT_LAYOUTTIME.
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_prayers, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.calendar_layout, 1); // the repeat of fragment_monthly_prayers that the code inflates
        LAYOUT_ID_LOOKUP.put(R.layout.layout_daltara_sound, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.slider_row, 2); // the repeat of layout_daltara_sound that the code inflates
        LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_prayers_headers, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_selector_view, 4);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_row_daltara_notification_type, 5);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_time, 6);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_time_header, 7);
        LAYOUT_ID_LOOKUP.put(R.layout.row_daltara_sound, 8);
        LAYOUT_ID_LOOKUP.put(R.layout.row_card_pray_times, 9);
        LAYOUT_ID_LOOKUP.put(R.layout.row_card_pray_times_permission, 10);
        LAYOUT_ID_LOOKUP.put(R.layout.row_day_prayers, 11);
        LAYOUT_ID_LOOKUP.put(R.layout.row_pray_time, 12);
    }

    @Override
    public final List collectDependencies() {
        // Creates seven new mapper instances on every call, in this order; the capacity of 7
        // matches the number of adds, so the list never resizes.
        ArrayList result = new ArrayList<>(7);
        // The androidx base-adapters mapper comes first, followed by one mapper for each module
        // package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tordarex.DataBinderMapperImpl());
        result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        result.add(new com.caltavik.ads.DataBinderMapperImpl());
        result.add(new com.caltavik.core.DataBinderMapperImpl());
        result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null when the layout id is not in the table. Otherwise the root view must carry a
     * tag, or a RuntimeException is thrown, and the tag must equal the case's expected string, or
     * an IllegalArgumentException is thrown. For example, R.layout.slider_row looks up 2, enters
     * LAYOUT_LAYOUTATHANSOUND and needs the tag "layout/layout_daltara_sound_0".
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get yields 0 for any id not put in the static block, so such ids skip the
        // whole branch and reach the final return null.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch. Each case calls equals on its constant
            // string, so a tag of the wrong type, such as a non-String, fails the test and throws
            // in that case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMONTHLYPRAYERS: {
                    // Only the _0 form of the tag is accepted; any other string goes to the throw
                    // at the end of this case.
                    if ("layout/fragment_monthly_prayers_0".equals(tag)) {
                        Object includes = CalendarLayoutBindingImpl.sIncludes;
                        // The count 7 matches slots 0 to 6 read below, and a layout change that
                        // adds a bound view must raise it along with the indices. sIncludes is
                        // passed because slots 1 to 3 hold included bindings, not plain views.
                        Object[] bindings = i.N(view, 7, CalendarLayoutBindingImpl.sIncludes, CalendarLayoutBindingImpl.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[4];
                        BannerBindingHolder sharedLayout = (BannerBindingHolder) bindings[3];
                        IconRowBinding calendarSelector = (IconRowBinding) bindings[1];
                        PrayerTimesBinding prayersHeaders = (PrayerTimesBinding) bindings[2];
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[5];
                        ScreenAlertView alertView = (ScreenAlertView) bindings[6];
                        CalendarLayoutBindingImpl binding = new CalendarLayoutBindingImpl(null, view, sharedLayout, calendarSelector, prayersHeaders, recyclerView);
                        // -1L sets every bit of the field, so all the flags it holds read as dirty
                        // before invalidateAll runs.
                        binding.mDirtyFlags = -1L;
                        // Each included binding that is present goes to i.h together with the new
                        // parent. A null slot is skipped, so a missing include does not throw.
                        ViewDataBinding sharedLayoutBinding = (BannerBindingHolder) bindings[3];
                        if (sharedLayoutBinding != null) {
                            i.h(sharedLayoutBinding, binding);
                        }
                        ViewDataBinding calendarSelectorBinding = (IconRowBinding) bindings[1];
                        if (calendarSelectorBinding != null) {
                            i.h(calendarSelectorBinding, binding);
                        }
                        ViewDataBinding prayersHeadersBinding = (PrayerTimesBinding) bindings[2];
                        if (prayersHeadersBinding != null) {
                            i.h(prayersHeadersBinding, binding);
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // setRootTag, a ViewDataBinding method, records this binding on the root
                        // view. invalidateAll comes last so that the first rebind sees a binding
                        // whose children are already set up.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when a tag is present but is not the expected string. The received
                    // tag goes into the message so that the unexpected layout variant can be
                    // spotted.
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_monthly_prayers is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTATHANSOUND: {
                    if ("layout/layout_daltara_sound_0".equals(tag)) {
                        Object viewsWithIds = SliderRowBindingImpl.sViewsWithIds;
                        // Null is passed for includes because this layout nests no bindings. The
                        // count 12 matches slots 0 to 11.
                        Object[] bindings = i.N(view, 12, null, SliderRowBindingImpl.sViewsWithIds);
                        Guideline guidelineStart = (Guideline) bindings[1];
                        Guideline guidelineEnd = (Guideline) bindings[4];
                        Guideline guidelineTop = (Guideline) bindings[2];
                        Guideline guidelineBottom = (Guideline) bindings[3];
                        AppImageView iconImage = (AppImageView) bindings[8];
                        AppCompatRadioButton selectButton = (AppCompatRadioButton) bindings[5];
                        AppCompatSeekBar volumeBar = (AppCompatSeekBar) bindings[9];
                        AppTextView titleText = (AppTextView) bindings[10];
                        AppTextView subtitleText = (AppTextView) bindings[7];
                        AppTextView labelText = (AppTextView) bindings[6];
                        AppTextView valueText = (AppTextView) bindings[11];
                        // The constructor order is not slot order: icon 8, button 5, seek bar 9,
                        // then texts 10, 7, 6 and 11. Swapping two of the same-typed text views
                        // would still compile but would bind the wrong views.
                        SliderRowBindingImpl binding = new SliderRowBindingImpl(null, view, iconImage, selectButton, volumeBar, titleText, subtitleText, labelText, valueText);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_daltara_sound is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTCALENDARPRAYERSHEADERS: {
                    if ("layout/layout_calendar_prayers_headers_0".equals(tag)) {
                        // The view goes straight to the PrayerTimesBindingImpl constructor. Unlike
                        // the larger cases, this method does no slot lookup, dirty-flag set or
                        // invalidateAll for this layout.
                        return new PrayerTimesBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_calendar_prayers_headers is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTCALENDARSELECTORVIEW: {
                    if ("layout/layout_calendar_selector_view_0".equals(tag)) {
                        Object viewsWithIds = IconRowBindingImpl.sViewsWithIds;
                        // The count 4 covers the root LinearLayout at 0, the previous button at 1,
                        // the title at 2 and the next button at 3, yet the constructor takes next
                        // before previous.
                        Object[] bindings = i.N(view, 4, null, IconRowBindingImpl.sViewsWithIds);
                        AppImageView nextButton = (AppImageView) bindings[3];
                        AppImageView previousButton = (AppImageView) bindings[1];
                        AppTextView titleText = (AppTextView) bindings[2];
                        IconRowBindingImpl binding = new IconRowBindingImpl(null, view, nextButton, previousButton, titleText);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_calendar_selector_view is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTROWATHANNOTIFICATIONTYPE: {
                    if ("layout/layout_row_daltara_notification_type_0".equals(tag)) {
                        Object viewsWithIds = ScreenBindingImpl.sViewsWithIds;
                        // The count 3 covers slot 0, the root ConstraintLayout cleared below, and
                        // slots 1 and 2.
                        Object[] bindings = i.N(view, 3, null, ScreenBindingImpl.sViewsWithIds);
                        AppTextView subtitleText = (AppTextView) bindings[2];
                        AppTextView titleText = (AppTextView) bindings[1];
                        ScreenBindingImpl binding = new ScreenBindingImpl(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_row_daltara_notification_type is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTTIME: {
                    if ("layout/layout_time_0".equals(tag)) {
                        // One slot is requested with no includes or id table, and slot 0 is cast
                        // to AppTextView; a layout whose slot 0 has another type throws
                        // ClassCastException here.
                        AppTextView timeView = (AppTextView) i.N(view, 1, null, null)[0];
                        TimeValueBinding binding = new TimeValueBinding(null, view, timeView);
                        binding.mDirtyFlags = -1L;
                        timeView.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131362042, binding);
                        // This runs after the binding is stored on the view, matching the order of
                        // setRootTag and then invalidateAll in the multi-view cases.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_time is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTTIMEHEADER: {
                    if ("layout/layout_time_header_0".equals(tag)) {
                        // As in the headers case, the view is passed straight to the
                        // TimeHeaderBinding constructor with no slot lookup here.
                        return new TimeHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_time_header is invalid. Received: "));
                }
                case  LAYOUT_ROWATHANSOUND: {
                    if ("layout/row_daltara_sound_0".equals(tag)) {
                        // Slot 0 is cast to DaltaraSoundView, so this row's layout must have that
                        // custom view at slot 0.
                        DaltaraSoundView daltaraSoundView = (DaltaraSoundView) i.N(view, 1, null, null)[0];
                        DaltaraSoundBindingImpl binding = new DaltaraSoundBindingImpl(null, view, daltaraSoundView);
                        binding.mDirtyFlags = -1L;
                        // daltaraSoundView is the root, so this clears the layout tag checked above.
                        binding.daltaraSoundView.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131362042, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_daltara_sound is invalid. Received: "));
                }
                case  LAYOUT_ROWCARDPRAYTIMES: {
                    if ("layout/row_card_pray_times_0".equals(tag)) {
                        Object includes = PrayTimeRowsBindingImpl.sIncludes;
                        // The count 16 matches slots 0 to 15. sIncludes is passed because slots 2
                        // to 7 hold the six included prayer rows, in the order fajr, sunrise,
                        // dhuhr, asr, maghrib, isha.
                        Object[] bindings = i.N(view, 16, PrayTimeRowsBindingImpl.sIncludes, PrayTimeRowsBindingImpl.sViewsWithIds);
                        PrayTimeRowBinding asr = (PrayTimeRowBinding) bindings[5];
                        PrayTimeRowBinding dhuhr = (PrayTimeRowBinding) bindings[4];
                        PrayTimeRowBinding fajr = (PrayTimeRowBinding) bindings[2];
                        Guideline guidelineStart = (Guideline) bindings[8];
                        Guideline guidelineEnd = (Guideline) bindings[11];
                        Guideline guidelineTop = (Guideline) bindings[9];
                        Guideline guidelineBottom = (Guideline) bindings[10];
                        PrayTimeRowBinding isha = (PrayTimeRowBinding) bindings[7];
                        AppImageView locationIcon = (AppImageView) bindings[14];
                        PrayTimeRowBinding maghrib = (PrayTimeRowBinding) bindings[6];
                        PrayTimeRowBinding sunrise = (PrayTimeRowBinding) bindings[3];
                        AppCompatTextView textDate = (AppCompatTextView) bindings[13];
                        AppCompatTextView textNext = (AppCompatTextView) bindings[12];
                        AppCompatTextView textTitle = (AppCompatTextView) bindings[15];
                        // Arguments run in alphabetical order by name (asr, dhuhr, fajr, isha,
                        // locationIcon, maghrib, sunrise, textDate, textNext, textTitle), not by
                        // slot. The six rows share one type, so a swap here would compile and show
                        // the wrong prayer.
                        PrayTimeRowsBindingImpl binding = new PrayTimeRowsBindingImpl(null, view, asr, dhuhr, fajr, isha, locationIcon, maghrib, sunrise, textDate, textNext, textTitle);
                        binding.mDirtyFlags = -1L;
                        // The row bindings are read back through the new binding's fields. Each
                        // non-null one goes to i.h with the parent, and a null one is skipped.
                        ViewDataBinding asrBinding = binding.asrRow;
                        if (asrBinding != null) {
                            i.h(asrBinding, binding);
                        }
                        ViewDataBinding dhuhrBinding = binding.dhuhrRow;
                        if (dhuhrBinding != null) {
                            i.h(dhuhrBinding, binding);
                        }
                        ViewDataBinding fajrBinding = binding.fajrRow;
                        if (fajrBinding != null) {
                            i.h(fajrBinding, binding);
                        }
                        ViewDataBinding ishaBinding = binding.ishaRow;
                        if (ishaBinding != null) {
                            i.h(ishaBinding, binding);
                        }
                        ViewDataBinding maghribBinding = binding.maghribRow;
                        if (maghribBinding != null) {
                            i.h(maghribBinding, binding);
                        }
                        ((AppCardView) bindings[0]).setTag(null);
                        ((ConstraintLayout) bindings[1]).setTag(null);
                        // The sunrise row is handled after the two layout tags are cleared; even
                        // so, all six rows reach i.h before setRootTag.
                        ViewDataBinding sunriseBinding = binding.sunriseRow;
                        if (sunriseBinding != null) {
                            i.h(sunriseBinding, binding);
                        }
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_card_pray_times is invalid. Received: "));
                }
                case  LAYOUT_ROWCARDPRAYTIMESPERMISSION: {
                    if ("layout/row_card_pray_times_permission_0".equals(tag)) {
                        Object viewsWithIds = AlertScreenBindingImpl.sViewsWithIds;
                        // The count 2 covers slot 0, the FrameLayout, and slot 1, the alert view.
                        // Both go to the constructor, and the container's tag is then cleared
                        // through the binding's field.
                        Object[] bindings = i.N(view, 2, null, AlertScreenBindingImpl.sViewsWithIds);
                        FrameLayout container = (FrameLayout) bindings[0];
                        ScreenAlertView alertView = (ScreenAlertView) bindings[1];
                        AlertScreenBindingImpl binding = new AlertScreenBindingImpl(null, view, container, alertView);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131362042, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_card_pray_times_permission is invalid. Received: "));
                }
                case  LAYOUT_ROWDAYPRAYERS: {
                    if ("layout/row_day_prayers_0".equals(tag)) {
                        Object includes = TimeRowsBindingImpl.sIncludes;
                        // The count 8 matches slots 0 to 7. Slots 1 to 6 are included
                        // TimeValueBinding rows in the order fajr, sunrise, dhuhr, asr, maghrib,
                        // isha, and slot 7 is the day label.
                        Object[] bindings = i.N(view, 8, TimeRowsBindingImpl.sIncludes, TimeRowsBindingImpl.sViewsWithIds);
                        TimeValueBinding asr = (TimeValueBinding) bindings[4];
                        TimeValueBinding dhuhr = (TimeValueBinding) bindings[3];
                        TimeValueBinding fajr = (TimeValueBinding) bindings[1];
                        TimeValueBinding isha = (TimeValueBinding) bindings[6];
                        TimeValueBinding maghrib = (TimeValueBinding) bindings[5];
                        TimeValueBinding sunrise = (TimeValueBinding) bindings[2];
                        AppTextView dayText = (AppTextView) bindings[7];
                        // Arguments again run alphabetically, from asr to sunrise and then
                        // dayText, regardless of slot numbers.
                        TimeRowsBindingImpl binding = new TimeRowsBindingImpl(null, view, asr, dhuhr, fajr, isha, maghrib, sunrise, dayText);
                        binding.mDirtyFlags = -1L;
                        // Each of the six time bindings is read back from the binding's fields
                        // and, when non-null, passed to i.h with the parent.
                        ViewDataBinding asrBinding = binding.asrTime;
                        if (asrBinding != null) {
                            i.h(asrBinding, binding);
                        }
                        ViewDataBinding dhuhrBinding = binding.dhuhrTime;
                        if (dhuhrBinding != null) {
                            i.h(dhuhrBinding, binding);
                        }
                        ViewDataBinding fajrBinding = binding.fajrTime;
                        if (fajrBinding != null) {
                            i.h(fajrBinding, binding);
                        }
                        ViewDataBinding ishaBinding = binding.ishaTime;
                        if (ishaBinding != null) {
                            i.h(ishaBinding, binding);
                        }
                        ViewDataBinding maghribBinding = binding.maghribTime;
                        if (maghribBinding != null) {
                            i.h(maghribBinding, binding);
                        }
                        ((LinearLayout) bindings[0]).setTag(null);
                        ViewDataBinding sunriseBinding = binding.sunriseTime;
                        if (sunriseBinding != null) {
                            i.h(sunriseBinding, binding);
                        }
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_day_prayers is invalid. Received: "));
                }
                case  LAYOUT_ROWPRAYTIME: {
                    if ("layout/row_pray_time_0".equals(tag)) {
                        Object viewsWithIds = PrayTimeRowBindingImpl.sViewsWithIds;
                        // The count 4 covers the root at 0, the icon at 1, the name at 2 and the
                        // time at 3, which is also the constructor order.
                        Object[] bindings = i.N(view, 4, null, PrayTimeRowBindingImpl.sViewsWithIds);
                        AppImageView icon = (AppImageView) bindings[1];
                        AppTextView nameText = (AppTextView) bindings[2];
                        AppTextView timeText = (AppTextView) bindings[3];
                        PrayTimeRowBindingImpl binding = new PrayTimeRowBindingImpl(null, view, icon, nameText, timeText);
                        binding.mDirtyFlags = -1L;
                        ((AppImageView) bindings[1]).setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_pray_time is invalid. Received: "));
                }
                // A case number with no matching case would break out here and reach return null;
                // every value put in the static block, 1 to 12, has a case.
                default:
                    break;
            }
        }
        // Reached for layout ids that are not in the table. Callers get null for these, not an
        // exception.
        return null;
    }

    /**
     * Handles an array of root views. An empty array returns null at once, and for a known layout
     * id the first view must carry a tag or a RuntimeException is thrown. No branch here builds a
     * binding, so every path that does not throw returns null.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // This test comes first so that views[0] is never read from an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a tag string back to a layout id through LayoutIdLookup.keys. A null tag and a tag with
     * no entry both give 0, the same "not found" value that the table lookups use.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The cast assumes the stored values are Integers. Unboxing happens only after the null
        // test, so a missing key returns 0 instead of throwing NullPointerException.
        Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
