/*
 * Turns an inflated root view and an int layout key into a typed ViewDataBinding for one of 28
 * accepted layouts, and lists the other mappers this one depends on. A static SparseIntArray
 * translates each accepted layoutId into a case number from 1 to 28. b then checks the root view's
 * tag against one exact "layout/..._0" string and builds the binding from views it picks by
 * position out of an array. Most cases then mark the binding fully dirty, clear child tags, tag
 * the root and call invalidateAll before returning it. Unknown ids give null from both b and c.
 * getLayoutId maps the other way, from a tag string to an int read from LayoutIdLookup.sKeys, with
 * 0 meaning null or not found.
 */
package com.caltavik.settings;

import lookup.LayoutIdLookup;

import app.binding.BottomSheetSettingsBinding;
import app.binding.RefreshableRecyclerLayoutBinding;
import app.binding.AdhanSettingsLayoutBinding;
import app.binding.RecyclerListLayoutBinding;
import app.binding.DuaaListLayoutBinding;
import app.binding.EditTextButtonBinding;
import app.binding.ToolbarRecyclerBindingImpl;
import app.binding.ToolbarRecyclerAltBindingImpl;
import app.binding.PrayerAdjustBindingImpl;
import app.binding.RecyclerViewBindingImpl2;
import app.binding.PopupTextSizeBindingImpl;
import app.binding.RecyclerSwitchBindingImpl;
import app.binding.PrayerDstJuristicBindingImpl;
import app.binding.RecyclerViewBindingImpl;
import app.binding.AccountViewBindingImpl;
import app.binding.RadioSwitchBindingImpl;
import app.binding.RadioGroupBindingImpl;
import app.binding.ImageTextBindingImpl;
import app.binding.ToggleTextBindingImpl;
import app.binding.TwoRadioBindingImpl;
import app.binding.PrayerNotificationsBindingImpl;
import app.binding.PrayerItemBinding;
import app.binding.ItemBinding;
import app.binding.ItemRowBinding;
import app.binding.RecyclerFrameBinding;
import app.binding.SelectableItemRowBinding;
import app.binding.TextViewBinding;
import app.binding.ButtonBarViewBinding;
import app.binding.GridItemsBinding;
import app.binding.RadioGroupBinding;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.popupreminder.ui.views.PopupView;
import com.caltavik.settings.ui.view.AdhanNotificationTypesView;
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser;
import com.caltavik.settings.ui.view.ConnectAccountView;
import com.caltavik.settings.ui.view.PrayerAdjustRowView;
import com.caltavik.settings.ui.view.PrayerDstView;
import com.caltavik.settings.ui.view.PrayerJuristicMethodView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.other.BadgeTextView;
import com.caltavik.sharedui.views.other.TextSizeChooserView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends b_2 and overrides three members here, collectDependencies, b and c, plus getLayoutId;
 * all lookup state is static, so every instance behaves the same and holds no fields of its own.
 */
public class DataBinderMapperImpl extends b_2 {

    /**
     * Case numbers used by the switch in b; each must be unique and greater than zero, because
     * SparseIntArray.get returns 0 for a missing key and b treats 0 as an id it does not handle.
     */
    private static final int LAYOUT_BOTTOMSHEETTEST = 1;

    private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 2;

    private static final int LAYOUT_FRAGMENTADHANSETTINGS = 3;

    private static final int LAYOUT_FRAGMENTDEVELOPEROPTIONS = 4;

    private static final int LAYOUT_FRAGMENTDUASSETTINGS = 5;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 6;

    private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 7;

    private static final int LAYOUT_FRAGMENTMAINPRAYERSSOUNDS = 8;

    private static final int LAYOUT_FRAGMENTMANUALCORRECTION = 9;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 10;

    private static final int LAYOUT_FRAGMENTPOPUPSETTINGS = 11;

    private static final int LAYOUT_FRAGMENTPRAYERCALCULATIONMETHODS = 12;

    private static final int LAYOUT_FRAGMENTPRAYERCALCULATIONSETTINGS = 13;

    private static final int LAYOUT_FRAGMENTSETTINGS = 14;

    private static final int LAYOUT_FRAGMENTVERIFYACCOUNT = 15;

    private static final int LAYOUT_LAYOUTATHANREMINDERTIMECHOOSER = 16;

    private static final int LAYOUT_LAYOUTDUAALPROPERLANGUAGE = 17;

    private static final int LAYOUT_LAYOUTPRAYERADJUSTMENTVIEW = 18;

    private static final int LAYOUT_LAYOUTPRAYERDSTVIEW = 19;

    private static final int LAYOUT_LAYOUTPRAYERJURISTICMETHOD = 20;

    private static final int LAYOUT_LAYOUTPRAYERNOTIFICATIONS = 21;

    private static final int LAYOUT_LAYOUTPRAYERNOTIFICATIONSITEM = 22;

    private static final int LAYOUT_ROWSETTINGS = 23;

    private static final int LAYOUT_ROWSETTINGSGROUP = 24;

    private static final int LAYOUT_ROWSETTINGSLANGUAGE = 25;

    private static final int LAYOUT_ROWSETTINGSTEXT = 26;

    private static final int LAYOUT_VIEWCONNECTACCOUNT = 27;

    private static final int LAYOUT_VIEWFONTSIZECHOOSER = 28;

    /**
     * Keyed by the int passed to b and c as layoutId and valued by the case numbers above; the
     * initial capacity of 28 equals the number of puts in the static block, so filling it needs no
     * growth.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

    static {
        // Each put pairs one accepted layoutId with one case number, for example 2131558438 with
        // 1, which b routes to the bottom_sheet_test branch; putting the same key twice would
        // replace the earlier value, since SparseIntArray.put overwrites.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558438, LAYOUT_BOTTOMSHEETTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558485, LAYOUT_FRAGMENTACCOUNTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558486, LAYOUT_FRAGMENTADHANSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558489, LAYOUT_FRAGMENTDEVELOPEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558492, LAYOUT_FRAGMENTDUASSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558495, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558501, LAYOUT_FRAGMENTLANGUAGESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558502, LAYOUT_FRAGMENTMAINPRAYERSSOUNDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558503, LAYOUT_FRAGMENTMANUALCORRECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558511, LAYOUT_FRAGMENTPOPUPSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558512, LAYOUT_FRAGMENTPRAYERCALCULATIONMETHODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558513, LAYOUT_FRAGMENTPRAYERCALCULATIONSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558519, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558523, LAYOUT_FRAGMENTVERIFYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558530, LAYOUT_LAYOUTATHANREMINDERTIMECHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558535, LAYOUT_LAYOUTDUAALPROPERLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558546, LAYOUT_LAYOUTPRAYERADJUSTMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558547, LAYOUT_LAYOUTPRAYERDSTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558548, LAYOUT_LAYOUTPRAYERJURISTICMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558549, LAYOUT_LAYOUTPRAYERNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558550, LAYOUT_LAYOUTPRAYERNOTIFICATIONSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558694, LAYOUT_ROWSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558695, LAYOUT_ROWSETTINGSGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558696, LAYOUT_ROWSETTINGSLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558697, LAYOUT_ROWSETTINGSTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558707, LAYOUT_VIEWCONNECTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558708, LAYOUT_VIEWFONTSIZECHOOSER);
    }

    /**
     * Builds a new list on every call, so callers get fresh mapper instances each time; the
     * capacity of 11 equals the eleven adds that follow, and the list order is the order of the
     * adds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        // The androidx base adapters mapper comes first, followed by ten mappers from the other
        // listed packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tordarex.DataBinderMapperImpl());
        result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        result.add(new com.caltavik.aurora.DataBinderMapperImpl());
        result.add(new com.caltavik.core.DataBinderMapperImpl());
        result.add(new com.caltavik.domain.DataBinderMapperImpl());
        result.add(new com.caltavik.duas.DataBinderMapperImpl());
        result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        result.add(new com.caltavik.popupreminder.DataBinderMapperImpl());
        result.add(new com.caltavik.prayer.DataBinderMapperImpl());
        result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. An id missing from INTERNAL_LAYOUT_ID_LOOKUP
     * returns null before the view is touched. A known id with a null tag throws RuntimeException,
     * and a tag that differs from the expected string throws IllegalArgumentException, so a known
     * id never yields null. Each case number from 1 to 28 has its own branch, and each branch
     * either returns a binding or throws.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // Worked example: layoutId 2131558697 gives 26 and reaches the row_settings_text branch,
        // while an id not in the table gives 0, fails the check below and falls through to return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once here and compared in whichever branch is chosen; each
            // comparison calls equals on the string literal, so a tag of another type fails the
            // match and reaches that branch's throw instead of a cast error.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Only the constructor runs in this branch: this method sets no dirty flags,
                // clears no tags and calls neither setRootTag nor invalidateAll here, unlike most
                // other branches.
                case  LAYOUT_BOTTOMSHEETTEST: {
                    if("layout/bottom_sheet_test_0".equals(tag)) {
                        return new BottomSheetSettingsBinding(view);
                    }
                    // Reached for any non-null tag other than the expected string; the value c_2.h
                    // returns for the tag and the message text becomes the exception message.
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for bottom_sheet_test is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
                    if("layout/fragment_account_settings_0".equals(tag)) {
                        Object viewsWithIds = RefreshableRecyclerLayoutBinding.sViewsWithIds;
                        // Slots of the returned array are read by position and cast to fixed
                        // types, so the view order in the array must match these indexes; a
                        // different view type at slot 1 or 2 would fail with ClassCastException.
                        // The count 3 covers slots 0 to 2.
                        Object[] bindings = i.N(view, 3, null, RefreshableRecyclerLayoutBinding.sViewsWithIds);
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[2];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[1];
                        RefreshableRecyclerLayoutBinding binding = new RefreshableRecyclerLayoutBinding(null, view, recyclerView, refreshLayout);
                        // -1L sets all 64 bits, so every flag bit the binding may test reads as
                        // dirty before the first bind.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Runs after the root LinearLayout's tag has been cleared and before
                        // invalidateAll; setRootTag is the ViewDataBinding step that associates
                        // the binding with its root view.
                        binding.setRootTag(view);
                        // invalidateAll marks every binding expression as changed and requests a
                        // rebind, so the returned binding will push current values to its views.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_account_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTADHANSETTINGS: {
                    if("layout/fragment_adhan_settings_0".equals(tag)) {
                        Object includes = AdhanSettingsLayoutBinding.sIncludes;
                        // This layout also passes AdhanSettingsLayoutBinding.sIncludes, because
                        // slots 2 and 3 hold ItemBinding objects instead of plain views; the count
                        // 8 covers slots 0 to 7, with the two custom settings views at 5 and 6 and
                        // the toolbar at 4.
                        Object[] bindings = i.N(view, 8, AdhanSettingsLayoutBinding.sIncludes, AdhanSettingsLayoutBinding.sViewsWithIds);
                        AdhanNotificationTypesView notificationTypesView = (AdhanNotificationTypesView) bindings[5];
                        DaltaraReminderTimeChooser reminderTimeChooser = (DaltaraReminderTimeChooser) bindings[6];
                        ItemBinding firstItem = (ItemBinding) bindings[2];
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[4];
                        PrayerAdjustRowView adjustRowView = (PrayerAdjustRowView) bindings[7];
                        ItemBinding secondItem = (ItemBinding) bindings[3];
                        // Constructor arguments follow slots 5, 6, 2, 4, 7, 3, not slot order, so
                        // changing either the slot layout or the constructor signature requires
                        // keeping the two matched.
                        AdhanSettingsLayoutBinding binding = new AdhanSettingsLayoutBinding(null, view, notificationTypesView, reminderTimeChooser, firstItem, toolbar, adjustRowView, secondItem);
                        binding.mDirtyFlags = -1L;
                        // Slot 2 is read again as a ViewDataBinding; when it is not null it is
                        // passed together with the parent binding to i.h, and a null slot simply
                        // skips this step.
                        ViewDataBinding firstIncluded = (ItemBinding) bindings[2];
                        if (firstIncluded != null) {
                            i.h(firstIncluded, binding);
                        }
                        ((ScrollView) bindings[0]).setTag(null);
                        ((LinearLayout) bindings[1]).setTag(null);
                        // The same step for the included binding at slot 3, done after the
                        // ScrollView at slot 0 and the LinearLayout at slot 1 have had their tags
                        // cleared.
                        ViewDataBinding secondIncluded = (ItemBinding) bindings[3];
                        if (secondIncluded != null) {
                            i.h(secondIncluded, binding);
                        }
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_adhan_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDEVELOPEROPTIONS: {
                    if("layout/fragment_developer_options_0".equals(tag)) {
                        Object viewsWithIds = RecyclerListLayoutBinding.sViewsWithIds;
                        // No includes are passed for this layout; the count 4 covers slots 0 to 3,
                        // and the root at slot 0 is a ScrollView rather than the LinearLayout most
                        // other branches clear.
                        Object[] bindings = i.N(view, 4, null, RecyclerListLayoutBinding.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[2];
                        LinearLayout layout = (LinearLayout) bindings[1];
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[3];
                        // The recycler view from slot 3 is the only view handed to the
                        // RecyclerListLayoutBinding constructor.
                        RecyclerListLayoutBinding binding = new RecyclerListLayoutBinding(null, view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ((ScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_developer_options is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDUASSETTINGS: {
                    if("layout/fragment_duas_settings_0".equals(tag)) {
                        Object includes = DuaaListLayoutBinding.sIncludes;
                        // Slots 1 and 2 hold included bindings of two different types, ItemBinding
                        // and RadioGroupBinding, so sIncludes is passed; the root LinearLayout at
                        // slot 0 is itself a constructor argument here.
                        Object[] bindings = i.N(view, 5, DuaaListLayoutBinding.sIncludes, DuaaListLayoutBinding.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[3];
                        ItemBinding itemBinding = (ItemBinding) bindings[1];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        RadioGroupBinding radioGroupBinding = (RadioGroupBinding) bindings[2];
                        RecyclerView recyclerView = (RecyclerView) bindings[4];
                        // Arguments follow slots 1, 0, 2, 4; the toolbar at slot 3 is cast but not
                        // passed.
                        DuaaListLayoutBinding binding = new DuaaListLayoutBinding(null, view, itemBinding, rootLayout, radioGroupBinding, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding includedItem = (ItemBinding) bindings[1];
                        if (includedItem != null) {
                            i.h(includedItem, binding);
                        }
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The included radio group binding is handled only after the root's tag is
                        // cleared, and only when slot 2 is not null.
                        ViewDataBinding includedRadioGroup = (RadioGroupBinding) bindings[2];
                        if (includedRadioGroup != null) {
                            i.h(includedRadioGroup, binding);
                        }
                        // tags the root view with this binding
                        view.setTag(2131362042, binding);
                        // Runs after the keyed tag set on the line above; a keyed tag from
                        // View.setTag(int, Object) is stored apart from the plain tag that getTag
                        // returns, so clearing the plain tag does not remove it.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_duas_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    if("layout/fragment_feedback_0".equals(tag)) {
                        Object viewsWithIds = EditTextButtonBinding.sViewsWithIds;
                        // Button at slot 2 and edit text at slot 1; the count 3 covers slots 0 to
                        // 2 with the root LinearLayout at 0.
                        Object[] bindings = i.N(view, 3, null, EditTextButtonBinding.sViewsWithIds);
                        AppButton button = (AppButton) bindings[2];
                        AppCompatEditText editText = (AppCompatEditText) bindings[1];
                        EditTextButtonBinding binding = new EditTextButtonBinding(null, view, button, editText);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_feedback is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLANGUAGESETTINGS: {
                    if("layout/fragment_language_settings_0".equals(tag)) {
                        Object viewsWithIds = ToolbarRecyclerBindingImpl.sViewsWithIds;
                        // Toolbar at slot 1 and recycler at slot 2, passed to the constructor in
                        // that order.
                        Object[] bindings = i.N(view, 3, null, ToolbarRecyclerBindingImpl.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[1];
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[2];
                        ToolbarRecyclerBindingImpl binding = new ToolbarRecyclerBindingImpl(null, view, toolbar, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_language_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMAINPRAYERSSOUNDS: {
                    if("layout/fragment_main_prayers_sounds_0".equals(tag)) {
                        Object viewsWithIds = ToolbarRecyclerAltBindingImpl.sViewsWithIds;
                        // Same slot shape as the language settings branch, but it builds
                        // ToolbarRecyclerAltBindingImpl, so the two layouts stay separate types
                        // even though their views line up.
                        Object[] bindings = i.N(view, 3, null, ToolbarRecyclerAltBindingImpl.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[1];
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[2];
                        ToolbarRecyclerAltBindingImpl binding = new ToolbarRecyclerAltBindingImpl(null, view, toolbar, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_main_prayers_sounds is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMANUALCORRECTION: {
                    if("layout/fragment_manual_correction_0".equals(tag)) {
                        Object viewsWithIds = PrayerAdjustBindingImpl.sViewsWithIds;
                        // Toolbar at slot 1 and six PrayerAdjustRowView objects at slots 2 to 7;
                        // the count 8 covers slots 0 to 7.
                        Object[] bindings = i.N(view, 8, null, PrayerAdjustBindingImpl.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[1];
                        PrayerAdjustRowView rowFive = (PrayerAdjustRowView) bindings[5];
                        PrayerAdjustRowView rowFour = (PrayerAdjustRowView) bindings[4];
                        PrayerAdjustRowView rowTwo = (PrayerAdjustRowView) bindings[2];
                        PrayerAdjustRowView rowSeven = (PrayerAdjustRowView) bindings[7];
                        PrayerAdjustRowView rowSix = (PrayerAdjustRowView) bindings[6];
                        PrayerAdjustRowView rowThree = (PrayerAdjustRowView) bindings[3];
                        // The rows reach the constructor in slot order 5, 4, 2, 7, 6, 3 after the
                        // toolbar, so a new or moved row must be placed at the matching parameter,
                        // not just the matching slot.
                        PrayerAdjustBindingImpl binding = new PrayerAdjustBindingImpl(null, view, toolbar, rowFive, rowFour, rowTwo, rowSeven, rowSix, rowThree);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_manual_correction is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
                    if("layout/fragment_notification_settings_0".equals(tag)) {
                        Object viewsWithIds = RecyclerViewBindingImpl2.sViewsWithIds;
                        // The count 2 covers the root at slot 0 and the recycler at slot 1;
                        // RecyclerViewBindingImpl2 is a different class from the
                        // RecyclerViewBindingImpl built for fragment_settings, which has the same
                        // shape.
                        Object[] bindings = i.N(view, 2, null, RecyclerViewBindingImpl2.sViewsWithIds);
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[1];
                        RecyclerViewBindingImpl2 binding = new RecyclerViewBindingImpl2(null, view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_notification_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPOPUPSETTINGS: {
                    if("layout/fragment_popup_settings_0".equals(tag)) {
                        Object viewsWithIds = PopupTextSizeBindingImpl.sViewsWithIds;
                        // The count 6 covers slots 0 to 5 under a ScrollView root; the constructor
                        // receives slots 3, 5 and 4 in that order.
                        Object[] bindings = i.N(view, 6, null, PopupTextSizeBindingImpl.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[2];
                        LinearLayout layout = (LinearLayout) bindings[1];
                        PopupView popupView = (PopupView) bindings[3];
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[5];
                        TextSizeChooserView textSizeChooser = (TextSizeChooserView) bindings[4];
                        PopupTextSizeBindingImpl binding = new PopupTextSizeBindingImpl(null, view, popupView, recyclerView, textSizeChooser);
                        binding.mDirtyFlags = -1L;
                        ((ScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_popup_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPRAYERCALCULATIONMETHODS: {
                    if("layout/fragment_prayer_calculation_methods_0".equals(tag)) {
                        Object viewsWithIds = RecyclerSwitchBindingImpl.sViewsWithIds;
                        // Recycler at slot 2 and switch at slot 1; the constructor takes them in
                        // that order, recycler first.
                        Object[] bindings = i.N(view, 3, null, RecyclerSwitchBindingImpl.sViewsWithIds);
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[2];
                        SwitchMaterial switchView = (SwitchMaterial) bindings[1];
                        RecyclerSwitchBindingImpl binding = new RecyclerSwitchBindingImpl(null, view, recyclerView, switchView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_prayer_calculation_methods is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPRAYERCALCULATIONSETTINGS: {
                    if("layout/fragment_prayer_calculation_settings_0".equals(tag)) {
                        Object includes = PrayerDstJuristicBindingImpl.sIncludes;
                        // Included ItemBinding objects sit at slots 2 and 3, so sIncludes is
                        // passed; the count 7 covers slots 0 to 6, with the juristic method view
                        // at 5 and the DST view at 6.
                        Object[] bindings = i.N(view, 7, PrayerDstJuristicBindingImpl.sIncludes, PrayerDstJuristicBindingImpl.sViewsWithIds);
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[4];
                        ItemBinding firstItem = (ItemBinding) bindings[2];
                        ItemBinding secondItem = (ItemBinding) bindings[3];
                        PrayerDstView dstView = (PrayerDstView) bindings[6];
                        PrayerJuristicMethodView juristicMethodView = (PrayerJuristicMethodView) bindings[5];
                        // Constructor arguments follow slots 2, 3, 6, 5; the toolbar at slot 4 is
                        // cast but not passed.
                        PrayerDstJuristicBindingImpl binding = new PrayerDstJuristicBindingImpl(null, view, firstItem, secondItem, dstView, juristicMethodView);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding firstIncluded = (ItemBinding) bindings[2];
                        if (firstIncluded != null) {
                            i.h(firstIncluded, binding);
                        }
                        // Here both included bindings are handled before the LinearLayouts at
                        // slots 0 and 1 have their tags cleared, the reverse order of the adhan
                        // settings branch.
                        ViewDataBinding secondIncluded = (ItemBinding) bindings[3];
                        if (secondIncluded != null) {
                            i.h(secondIncluded, binding);
                        }
                        ((LinearLayout) bindings[0]).setTag(null);
                        ((LinearLayout) bindings[1]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_prayer_calculation_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        Object viewsWithIds = RecyclerViewBindingImpl.sViewsWithIds;
                        Object[] bindings = i.N(view, 2, null, RecyclerViewBindingImpl.sViewsWithIds);
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[1];
                        RecyclerViewBindingImpl binding = new RecyclerViewBindingImpl(null, view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_settings is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTVERIFYACCOUNT: {
                    if("layout/fragment_verify_account_0".equals(tag)) {
                        Object viewsWithIds = AccountViewBindingImpl.sViewsWithIds;
                        // The count 2 covers the root LinearLayout at slot 0 and the
                        // ConnectAccountView at slot 1.
                        Object[] bindings = i.N(view, 2, null, AccountViewBindingImpl.sViewsWithIds);
                        ConnectAccountView connectAccountView = (ConnectAccountView) bindings[1];
                        AccountViewBindingImpl binding = new AccountViewBindingImpl(null, view, connectAccountView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_verify_account is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTATHANREMINDERTIMECHOOSER: {
                    // Chosen by case 16; the tag this branch accepts is
                    // "layout/layout_daltara_reminder_time_chooser_0", and any other tag for that
                    // id throws below.
                    if("layout/layout_daltara_reminder_time_chooser_0".equals(tag)) {
                        Object viewsWithIds = RadioSwitchBindingImpl.sViewsWithIds;
                        // The count 9 covers slots 0 to 8: four radio buttons at 1 to 4, text
                        // views at 5 and 6, the switch at 7 and the RadioGroup at 8.
                        Object[] bindings = i.N(view, 9, null, RadioSwitchBindingImpl.sViewsWithIds);
                        AppCompatRadioButton firstOption = (AppCompatRadioButton) bindings[1];
                        AppCompatRadioButton secondOption = (AppCompatRadioButton) bindings[2];
                        AppCompatRadioButton thirdOption = (AppCompatRadioButton) bindings[3];
                        AppCompatRadioButton fourthOption = (AppCompatRadioButton) bindings[4];
                        RadioGroup radioGroup = (RadioGroup) bindings[8];
                        SwitchMaterial switchView = (SwitchMaterial) bindings[7];
                        AppTextView firstText = (AppTextView) bindings[6];
                        AppTextView secondText = (AppTextView) bindings[5];
                        // The four buttons, the radio group and the switch are passed in slot
                        // order 1, 2, 3, 4, 8, 7.
                        RadioSwitchBindingImpl binding = new RadioSwitchBindingImpl(null, view, firstOption, secondOption, thirdOption, fourthOption, radioGroup, switchView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ((AppCompatRadioButton) bindings[1]).setTag(null);
                        ((AppCompatRadioButton) bindings[2]).setTag(null);
                        ((AppCompatRadioButton) bindings[3]).setTag(null);
                        ((AppCompatRadioButton) bindings[4]).setTag(null);
                        // Reached after five tags are cleared, on the ConstraintLayout root and on
                        // each of the four radio buttons.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_daltara_reminder_time_chooser is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTDUAALPROPERLANGUAGE: {
                    if("layout/layout_duaa_proper_language_0".equals(tag)) {
                        Object viewsWithIds = RadioGroupBindingImpl.sViewsWithIds;
                        // The count 6 covers slots 0 to 5: title text at 1, RadioGroup at 2 and
                        // three radio buttons at 3 to 5.
                        Object[] bindings = i.N(view, 6, null, RadioGroupBindingImpl.sViewsWithIds);
                        RadioGroup radioGroup = (RadioGroup) bindings[2];
                        AppCompatRadioButton firstOption = (AppCompatRadioButton) bindings[3];
                        AppCompatRadioButton secondOption = (AppCompatRadioButton) bindings[4];
                        AppCompatRadioButton thirdOption = (AppCompatRadioButton) bindings[5];
                        AppTextView titleText = (AppTextView) bindings[1];
                        // The group and the three buttons are passed in slot order 2, 3, 4, 5.
                        RadioGroupBindingImpl binding = new RadioGroupBindingImpl(null, view, radioGroup, firstOption, secondOption, thirdOption);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_duaa_proper_language is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTPRAYERADJUSTMENTVIEW: {
                    if("layout/layout_prayer_adjustment_view_0".equals(tag)) {
                        Object viewsWithIds = ImageTextBindingImpl.sViewsWithIds;
                        // The count 6 covers slots 0 to 5 under a ConstraintLayout root: two
                        // images at 2 and 3 and three text views at 1, 4 and 5.
                        Object[] bindings = i.N(view, 6, null, ImageTextBindingImpl.sViewsWithIds);
                        AppImageView firstImage = (AppImageView) bindings[2];
                        AppImageView secondImage = (AppImageView) bindings[3];
                        AppTextView textFour = (AppTextView) bindings[4];
                        AppTextView textOne = (AppTextView) bindings[1];
                        AppTextView textFive = (AppTextView) bindings[5];
                        // Arguments follow slots 2, 3, 4, 1, 5, so the text at slot 1 is the
                        // fourth view argument, not the first.
                        ImageTextBindingImpl binding = new ImageTextBindingImpl(null, view, firstImage, secondImage, textFour, textOne, textFive);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_prayer_adjustment_view is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTPRAYERDSTVIEW: {
                    if("layout/layout_prayer_dst_view_0".equals(tag)) {
                        Object viewsWithIds = ToggleTextBindingImpl.sViewsWithIds;
                        // The count 7 covers slots 0 to 6: five text views at 1 to 5 and the
                        // switch at 6.
                        Object[] bindings = i.N(view, 7, null, ToggleTextBindingImpl.sViewsWithIds);
                        SwitchMaterial switchView = (SwitchMaterial) bindings[6];
                        AppTextView textOne = (AppTextView) bindings[1];
                        AppTextView textFive = (AppTextView) bindings[5];
                        AppTextView textTwo = (AppTextView) bindings[2];
                        AppTextView textFour = (AppTextView) bindings[4];
                        AppTextView textThree = (AppTextView) bindings[3];
                        // The constructor receives the switch and then the texts from slots 1, 2,
                        // 4 and 3 in that order.
                        ToggleTextBindingImpl binding = new ToggleTextBindingImpl(null, view, switchView, textOne, textTwo, textFour, textThree);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ((AppTextView) bindings[1]).setTag(null);
                        ((AppTextView) bindings[2]).setTag(null);
                        ((AppTextView) bindings[3]).setTag(null);
                        ((AppTextView) bindings[4]).setTag(null);
                        // Reached after the root and the text views at slots 1 to 4 have had their
                        // tags cleared.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_prayer_dst_view is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTPRAYERJURISTICMETHOD: {
                    if("layout/layout_prayer_juristic_method_0".equals(tag)) {
                        Object viewsWithIds = TwoRadioBindingImpl.sViewsWithIds;
                        // The count 5 covers slots 0 to 4: title text at 1, RadioGroup at 2 and
                        // two radio buttons at 3 and 4.
                        Object[] bindings = i.N(view, 5, null, TwoRadioBindingImpl.sViewsWithIds);
                        RadioGroup radioGroup = (RadioGroup) bindings[2];
                        AppCompatRadioButton secondOption = (AppCompatRadioButton) bindings[4];
                        AppCompatRadioButton firstOption = (AppCompatRadioButton) bindings[3];
                        AppTextView titleText = (AppTextView) bindings[1];
                        // Slot 4 is passed before slot 3, so the first view argument is the button
                        // at the higher index.
                        TwoRadioBindingImpl binding = new TwoRadioBindingImpl(null, view, secondOption, firstOption);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_prayer_juristic_method is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTPRAYERNOTIFICATIONS: {
                    if("layout/layout_prayer_notifications_0".equals(tag)) {
                        Object includes = PrayerNotificationsBindingImpl.sIncludes;
                        // Three included PrayerItemBinding objects sit at slots 1, 2 and 3, so
                        // sIncludes is passed; the title text is at 4 and the Flow helper at 5.
                        Object[] bindings = i.N(view, 6, PrayerNotificationsBindingImpl.sIncludes, PrayerNotificationsBindingImpl.sViewsWithIds);
                        Flow flow = (Flow) bindings[5];
                        PrayerItemBinding firstItem = (PrayerItemBinding) bindings[1];
                        PrayerItemBinding secondItem = (PrayerItemBinding) bindings[3];
                        PrayerItemBinding thirdItem = (PrayerItemBinding) bindings[2];
                        AppTextView titleText = (AppTextView) bindings[4];
                        // The included bindings reach the constructor in slot order 1, 3, 2, and
                        // the i.h steps below follow that same order.
                        PrayerNotificationsBindingImpl binding = new PrayerNotificationsBindingImpl(null, view, firstItem, secondItem, thirdItem);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Each included binding is passed with the parent to i.h only when its
                        // slot is not null; the root ConstraintLayout's tag is cleared first.
                        ViewDataBinding firstIncluded = (PrayerItemBinding) bindings[1];
                        if (firstIncluded != null) {
                            i.h(firstIncluded, binding);
                        }
                        ViewDataBinding secondIncluded = (PrayerItemBinding) bindings[3];
                        if (secondIncluded != null) {
                            i.h(secondIncluded, binding);
                        }
                        ViewDataBinding thirdIncluded = (PrayerItemBinding) bindings[2];
                        if (thirdIncluded != null) {
                            i.h(thirdIncluded, binding);
                        }
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_prayer_notifications is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTPRAYERNOTIFICATIONSITEM: {
                    if("layout/layout_prayer_notifications_item_0".equals(tag)) {
                        // Both extra arguments are null, so this layout needs no include or id
                        // lists; the count 3 covers the root at 0, the icon at 1 and the label at
                        // 2.
                        Object[] bindings = i.N(view, 3, null, null);
                        AppImageView iconView = (AppImageView) bindings[1];
                        AppTextView labelView = (AppTextView) bindings[2];
                        PrayerItemBinding binding = new PrayerItemBinding(null, view, iconView, labelView);
                        binding.mDirtyFlags = -1L;
                        // The icon's tag is cleared through the binding's iconView field rather
                        // than through the array, followed by the root and the label from slots 0
                        // and 2.
                        binding.iconView.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        ((AppTextView) bindings[2]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_prayer_notifications_item is invalid. Received: "));
                }
                case  LAYOUT_ROWSETTINGS: {
                    if("layout/row_settings_0".equals(tag)) {
                        // Like bottom_sheet_test, this branch only constructs the binding; no
                        // dirty flags, tag clearing or invalidation happen in this method.
                        return new ItemRowBinding(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_settings is invalid. Received: "));
                }
                case  LAYOUT_ROWSETTINGSGROUP: {
                    if("layout/row_settings_group_0".equals(tag)) {
                        // Same single-step path as row_settings, here producing a
                        // RecyclerFrameBinding.
                        return new RecyclerFrameBinding(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_settings_group is invalid. Received: "));
                }
                case  LAYOUT_ROWSETTINGSLANGUAGE: {
                    if("layout/row_settings_language_0".equals(tag)) {
                        // No include or id lists are passed; the count 4 covers slots 0 to 3, and
                        // the root ConstraintLayout at slot 0 is also a constructor argument.
                        Object[] bindings = i.N(view, 4, null, null);
                        AppImageView iconView = (AppImageView) bindings[3];
                        ConstraintLayout rowLayout = (ConstraintLayout) bindings[0];
                        AppTextView firstTextView = (AppTextView) bindings[2];
                        AppTextView secondTextView = (AppTextView) bindings[1];
                        // Arguments follow slots 3, 0, 2, 1, so the icon at the highest slot comes
                        // first and the two text views are passed in reverse slot order.
                        SelectableItemRowBinding binding = new SelectableItemRowBinding(null, view, iconView, rowLayout, firstTextView, secondTextView);
                        binding.mDirtyFlags = -1L;
                        ((AppImageView) bindings[3]).setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ((AppTextView) bindings[2]).setTag(null);
                        ((AppTextView) bindings[1]).setTag(null);
                        // tags the root view with this binding
                        view.setTag(2131362042, binding);
                        // Reached after all four views have had their plain tags cleared and the
                        // root has received the keyed tag.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_settings_language is invalid. Received: "));
                }
                case  LAYOUT_ROWSETTINGSTEXT: {
                    if("layout/row_settings_text_0".equals(tag)) {
                        // The count 1 means slot 0 is the only entry, so the array is indexed
                        // inline instead of being kept in a local.
                        AppTextView textView = (AppTextView) i.N(view, 1, null, null)[0];
                        TextViewBinding binding = new TextViewBinding(null, view, textView);
                        binding.mDirtyFlags = -1L;
                        // The text view's tag is cleared through the binding's textView field; the
                        // root is then tagged with a keyed tag instead of setRootTag.
                        binding.textView.setTag(null);
                        // tags the root view with this binding
                        view.setTag(2131362042, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_settings_text is invalid. Received: "));
                }
                case  LAYOUT_VIEWCONNECTACCOUNT: {
                    if("layout/view_connect_account_0".equals(tag)) {
                        Object viewsWithIds = ButtonBarViewBinding.sViewsWithIds;
                        // The count 5 covers slots 0 to 4 under an AppCardView root: badge text at
                        // 1, plain text at 2 and two buttons at 3 and 4.
                        Object[] bindings = i.N(view, 5, null, ButtonBarViewBinding.sViewsWithIds);
                        AppButton firstButton = (AppButton) bindings[3];
                        AppButton secondButton = (AppButton) bindings[4];
                        AppTextView textView = (AppTextView) bindings[2];
                        BadgeTextView badgeTextView = (BadgeTextView) bindings[1];
                        // The two buttons and the badge text reach the constructor in slot order
                        // 3, 4, 1; the plain text at slot 2 is cast but not passed.
                        ButtonBarViewBinding binding = new ButtonBarViewBinding(null, view, firstButton, secondButton, badgeTextView);
                        binding.mDirtyFlags = -1L;
                        ((AppCardView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for view_connect_account is invalid. Received: "));
                }
                case  LAYOUT_VIEWFONTSIZECHOOSER: {
                    if("layout/view_font_size_chooser_0".equals(tag)) {
                        Object viewsWithIds = GridItemsBinding.sViewsWithIds;
                        // The count 5 covers slots 0 to 4 under a ConstraintLayout root: text
                        // views at 1, 2 and 4 and the seek bar at 3.
                        Object[] bindings = i.N(view, 5, null, GridItemsBinding.sViewsWithIds);
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) bindings[3];
                        AppTextView textTwo = (AppTextView) bindings[2];
                        AppTextView textFour = (AppTextView) bindings[4];
                        AppTextView textOne = (AppTextView) bindings[1];
                        // This constructor receives the root view and the int 0 alongside null,
                        // with none of the casted slots passed to it.
                        GridItemsBinding binding = new GridItemsBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for view_font_size_chooser is invalid. Received: "));
                }
                default:
                    break;
            }
        }
        // Reached when the lookup gives 0; each of the 28 cases above returns a binding or throws
        // before getting here.
        return null;
    }

    /**
     * Variant for several root views. Only the first view's tag is checked, and only for an id
     * found in the lookup table. A null tag there throws RuntimeException; every other path
     * returns null, including an empty array and an unknown id.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // The length check runs first so views[0] is never read from an empty array; a null array
        // would throw NullPointerException at views.length.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a tag string back to an int: a null tag returns 0 without a lookup, and a tag not
     * present in LayoutIdLookup.sKeys also returns 0, so 0 serves as the not-found result.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value from sKeys is cast to Integer before the null check, so a stored value of
        // another type would fail here with ClassCastException; a found value is unboxed on
        // return.
        Integer tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
