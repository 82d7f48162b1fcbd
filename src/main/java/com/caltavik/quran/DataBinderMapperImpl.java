/*
 * Turns a layout id plus an inflated root view into a typed binding object for 28 layouts. It also
 * returns seven further mapper instances from other packages through collectDependencies. The
 * static layoutIdToType table turns a layout id into a case number from 1 to 28. Method b then
 * checks the root view's tag string against the expected layout tag, takes child views out of the
 * array returned by i.N, builds the matching binding and finishes it with a fixed sequence of
 * calls. Unknown ids give null, a null tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException, while getLayoutId maps a layout name to an id through
 * LayoutNameMap.layoutNames, with 0 for an unknown or null name.
 */
package com.caltavik.quran;

import app.databinding4.LayoutNameMap;

import android.support.v4.media.c_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.other.TextSizeChooserView;
import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppCardView;
import com.caltavik.sharedui.views.widgets.AppDrawerLayout;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.ArrayList;
import java.util.List;

import app.databinding6.RadioPairBase;
import app.databinding6.RadioPairImplOne;
import app.databinding6.RadioPairBaseTwo;
import app.databinding6.RadioPairImplTwo;
import app.databinding6.PlainBinding;
import app.databinding6.SwitchPairBase;
import app.databinding6.SwitchPairImpl;
import app.databinding6.RadioPairBaseThree;
import app.databinding6.RadioPairImplThree;
import app.databinding6.TitleBase;
import app.databinding6.TitleImpl;
import app.databinding6.ItemHeaderImpl;
import app.databinding6.BookmarkImpl;
import app.databinding6.PageBookmarkImpl;
import app.databinding6.DravazaImpl;
import app.databinding6.AyaImpl;
import app.databinding6.ReadingPageBindingImpl;
import app.databinding6.SurahPageBindingImpl;
import app.databinding6.AyaHeaderBinding;
import app.databinding6.AyaHeaderBindingImpl;
import app.databinding6.SearchBoxBindingImpl;
import app.databinding6.QuranSettingsBinding;
import app.databinding6.QuranSettingsBindingImpl;
import app.databinding6.RecyclerTextBindingImpl;
import app.databinding6.RecyclerTextsBindingImpl;
import app.databinding6.RecyclerBindingImpl;
import app.databinding6.SearchToolbarBindingImpl;
import app.databinding6.SimpleListBindingImpl;
import app.databinding6.ToolbarListBindingImpl;
import app.databinding6.FragmentSurahTranslationBinding;
import app.databinding6.LayoutQuranContinueReadBinding;
import app.databinding6.LayoutQuranDisplayOptionsBinding;
import app.databinding6.ThemeSettingBinding;
import app.databinding6.LayoutQuranSettingAudioBinding;
import app.databinding6.FontSettingBinding;
import app.databinding6.LayoutQuranSettingFontBinding;
import app.databinding6.MainActivityBindingImpl;

/**
 * Extends b_2 and overrides collectDependencies, b, c and getLayoutId. It keeps no instance state,
 * so every lookup rests on the static table below.
 */
public class DataBinderMapperImpl extends b_2 {
    /**
     * Keys are the layout ids that b and c receive, and values are the case numbers 1 to 28 that
     * b's switch picks from. A key missing from the table reads back as 0 from SparseIntArray.get,
     * and both methods treat 0 as an id not handled here. The initial capacity of 28 matches the
     * number of puts in the static block.
     */
    public static final SparseIntArray layoutIdToType = new SparseIntArray(28);

    static {
        // Fills the table once, when the class is initialized and before any method can run. Each
        // put pairs one layout id with one case number in b. For example, 2131558431 maps to 1, so
        // a call b(view, 2131558431) takes the branch that expects the tag
        // layout/activity_main_quran_reading_0.
        SparseIntArray sparseIntArray = layoutIdToType;
        sparseIntArray.put(2131558431, 1);
        sparseIntArray.put(2131558468, 2);
        sparseIntArray.put(2131558472, 3);
        sparseIntArray.put(2131558487, 4);
        sparseIntArray.put(2131558493, 5);
        sparseIntArray.put(2131558500, 6);
        sparseIntArray.put(2131558516, 7);
        sparseIntArray.put(2131558517, 8);
        sparseIntArray.put(2131558518, 9);
        sparseIntArray.put(2131558520, 10);
        sparseIntArray.put(2131558553, 11);
        sparseIntArray.put(2131558554, 12);
        sparseIntArray.put(2131558555, 13);
        sparseIntArray.put(2131558556, 14);
        sparseIntArray.put(2131558557, 15);
        sparseIntArray.put(2131558558, 16);
        sparseIntArray.put(2131558559, 17);
        sparseIntArray.put(2131558560, 18);
        sparseIntArray.put(2131558561, 19);
        // The keys jump here from 2131558561 to 2131558671, but the case numbers stay consecutive,
        // because the switch only ever sees the values and never the keys.
        sparseIntArray.put(2131558671, 20);
        sparseIntArray.put(2131558672, 21);
        sparseIntArray.put(2131558674, 22);
        sparseIntArray.put(2131558675, 23);
        sparseIntArray.put(2131558681, 24);
        sparseIntArray.put(2131558685, 25);
        sparseIntArray.put(2131558691, 26);
        sparseIntArray.put(2131558692, 27);
        sparseIntArray.put(2131558698, 28);
    }

    /**
     * Returns seven mapper instances in a fixed order. Both the list and every mapper in it are
     * created new on each call, so a caller can keep or change the returned list without affecting
     * later calls.
     */
    @Override
    public final List collectDependencies() {
        // The capacity of 7 matches the seven add calls below, so the list never grows while it is
        // being filled.
        ArrayList arrayList = new ArrayList(7);
        // The first entry comes from the data binding library's base adapters package, and the
        // other six come from other packages, each under the same class name.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.core.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.domain.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.quranmedia.DataBinderMapperImpl());
        arrayList.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one inflated root view. It returns null when layoutId is not in
     * layoutIdToType, so a caller can tell an id that is not handled here from one that is. For a
     * handled id the root view must carry a tag equal to the exact string that case expects.
     * Otherwise the method throws instead of returning anything.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so every unknown id skips the whole
        // block and reaches the final return null without touching the view.
        int type = layoutIdToType.get(layoutId);
        // The tag is read only after the id is known to be handled, so views of layouts that are
        // not handled here may have no tag at all.
        if (type > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A handled layout with a null tag fails here with RuntimeException, before the
                // switch, so no case below needs its own null check on tag.
                throw new RuntimeException("view must have a tag");
            }
            // Most cases follow the same steps in the same order. Compare the tag with the
            // expected string, read child views from the array returned by i.N, construct the
            // binding, set mDirtyFlags to -1L, then clear tags on root or child views. Next, link
            // any nested bindings through i.h, then either call P(view) or store the binding on
            // the view under key 2131362042, and call K last. A new case should keep these steps
            // and this order.
            switch (type) {
                // Not reached with the current table, whose values are exactly 1 to 28. A table
                // entry added without a matching case would land here and return null, just like
                // an unknown id.
                default:
                    return null;
                // Main reading activity layout. The code reads indices 0 to 6 of the array, one
                // less than the 7 passed to i.N, and the same rule (highest index read is one less
                // than the count) holds in every case that calls i.N. Like the other cases holding
                // a nested binding (3, 10, 27 and 28), it passes sIncludes to i.N rather than
                // null.
                case 1:
                    // Calling equals on the literal means a tag that is some other object, not a
                    // String, simply compares false instead of failing. That value then reaches
                    // the IllegalArgumentException at the end of the case.
                    if ("layout/activity_main_quran_reading_0".equals(tag)) {
                        Object includes = MainActivityBindingImpl.sIncludes;
                        Object[] mapped = i.N(view, 7, MainActivityBindingImpl.sIncludes, MainActivityBindingImpl.sViewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) mapped[4];
                        AppToolbarGeneral appToolbarGeneral = (AppToolbarGeneral) mapped[5];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mapped[3];
                        AppDrawerLayout appDrawerLayout = (AppDrawerLayout) mapped[0];
                        QuranSettingsBinding quranSettingsBinding = (QuranSettingsBinding) mapped[2];
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapped[6];
                        NavigationView navigationView = (NavigationView) mapped[1];
                        // The constructor gets the root view plus seven of the views read above.
                        // Its first argument is null here and in every multi-argument constructor
                        // call in this method.
                        MainActivityBindingImpl binding = new MainActivityBindingImpl(null, view, appBarLayout, appToolbarGeneral, coordinatorLayout, appDrawerLayout, quranSettingsBinding, navigationView);
                        // The value -1L has all 64 bits set, so every flag in mDirtyFlags starts
                        // out marked. Each case sets this right after construction, before any
                        // further call on the binding.
                        binding.mDirtyFlags = -1L;
                        ((AppDrawerLayout) mapped[0]).setTag(null);
                        ViewDataBinding quranSettings = (QuranSettingsBinding) mapped[2];
                        if (quranSettings != null) {
                            // The nested settings binding at slot 2 is linked to this binding
                            // through i.h only when the slot is not null. A null slot is skipped
                            // without error.
                            i.h(quranSettings, binding);
                        }
                        // Clears the tag on the navigation view held by the binding, after the
                        // drawer root at slot 0 has already been cleared above.
                        binding.navigationView.setTag(null);
                        // Stores the binding on the root view under key 2131362042. This case does
                        // that instead of calling P(view), and so do cases 8, 20, 21, 26, 27 and
                        // 28.
                        view.setTag(2131362042, binding);
                        // K runs last, after all tags and nested links are set. This holds in
                        // every case except 4, 6 and 7, which return their binding straight from a
                        // one-argument constructor.
                        binding.K();
                        return binding;
                    }
                    // Reached when the tag is present but is not the expected string, for example
                    // the tag of a different layout. The message is built by c_2.h from the tag
                    // and the fixed text, and every case ends with the same kind of throw.
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for activity_main_quran_reading is invalid. Received: "));
                case 2:
                    // Dialog layout reading slots 0 to 4. It has no nested bindings, so null goes
                    // to i.N in place of the includes and only the id data is passed.
                    if ("layout/dialog_quran_go_to_page_0".equals(tag)) {
                        Object viewsWithIds = SearchBoxBindingImpl.sViewsWithIds;
                        Object[] mapped = i.N(view, 5, null, SearchBoxBindingImpl.sViewsWithIds);
                        AppCompatEditText appCompatEditText = (AppCompatEditText) mapped[2];
                        AppButton appButton = (AppButton) mapped[3];
                        AppButton appButton2 = (AppButton) mapped[4];
                        AppTextView appTextView = (AppTextView) mapped[1];
                        SearchBoxBindingImpl binding = new SearchBoxBindingImpl(null, view, appCompatEditText, appButton, appButton2);
                        binding.mDirtyFlags = -1L;
                        ((AppCardView) mapped[0]).setTag(null);
                        // Cases 2, 3, 5, 9 to 19 and 22 to 25 call P(view) here, and none of them
                        // stores the binding under key 2131362042.
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for dialog_quran_go_to_page is invalid. Received: "));
                case 3:
                    // Settings drawer layout with eleven slots, 0 to 10. Seven nested bindings sit
                    // in slots 2 to 8, and each one is linked to this binding through i.h when it
                    // is not null.
                    if ("layout/drawer_quran_settings_0".equals(tag)) {
                        Object includes = QuranSettingsBindingImpl.sIncludes;
                        Object[] mapped = i.N(view, 11, QuranSettingsBindingImpl.sIncludes, QuranSettingsBindingImpl.sViewsWithIds);
                        ThemeSettingBinding themeSettingBinding = (ThemeSettingBinding) mapped[7];
                        FontSettingBinding fontSettingBinding = (FontSettingBinding) mapped[3];
                        AppImageView appImageView = (AppImageView) mapped[9];
                        RadioPairBase radioPairBase = (RadioPairBase) mapped[6];
                        RadioPairBaseTwo radioPairBaseTwo = (RadioPairBaseTwo) mapped[4];
                        PlainBinding plainBinding = (PlainBinding) mapped[8];
                        SwitchPairBase switchPairBase = (SwitchPairBase) mapped[5];
                        RadioPairBaseThree radioPairBaseThree = (RadioPairBaseThree) mapped[2];
                        AppTextView appTextView = (AppTextView) mapped[10];
                        QuranSettingsBindingImpl binding = new QuranSettingsBindingImpl(null, view, themeSettingBinding, fontSettingBinding, appImageView, radioPairBase, radioPairBaseTwo, plainBinding, switchPairBase, radioPairBaseThree);
                        binding.mDirtyFlags = -1L;
                        // Unlike cases 1, 27 and 28, the nested bindings here are read back from
                        // the binding's fields rather than from the array, so each i.h link uses
                        // whatever the constructor stored in that field.
                        ViewDataBinding themeSetting = binding.themeSetting;
                        if (themeSetting != null) {
                            i.h(themeSetting, binding);
                        }
                        ViewDataBinding fontSetting = binding.fontSetting;
                        if (fontSetting != null) {
                            i.h(fontSetting, binding);
                        }
                        ((ScrollView) mapped[0]).setTag(null);
                        ((LinearLayout) mapped[1]).setTag(null);
                        // The other five nested bindings are linked only after the ScrollView at
                        // slot 0 and the LinearLayout at slot 1 have had their tags cleared. All
                        // seven links happen before P(view) and K.
                        ViewDataBinding radioPair = binding.readingModeSetting;
                        if (radioPair != null) {
                            i.h(radioPair, binding);
                        }
                        ViewDataBinding radioPairTwo = binding.textSetting;
                        if (radioPairTwo != null) {
                            i.h(radioPairTwo, binding);
                        }
                        ViewDataBinding plainSetting = binding.orientationSetting;
                        if (plainSetting != null) {
                            i.h(plainSetting, binding);
                        }
                        ViewDataBinding switchPair = binding.audioSetting;
                        if (switchPair != null) {
                            i.h(switchPair, binding);
                        }
                        ViewDataBinding radioPairThree = binding.recitationSetting;
                        if (radioPairThree != null) {
                            i.h(radioPairThree, binding);
                        }
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for drawer_quran_settings is invalid. Received: "));
                case 4:
                    // The whole binding comes from the RecyclerTextBindingImpl(View) constructor.
                    // No i.N call, mDirtyFlags assignment, P or K happens for this layout in this
                    // method.
                    if ("layout/fragment_bookmarks_0".equals(tag)) {
                        return new RecyclerTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_bookmarks is invalid. Received: "));
                case 5:
                    // Reads slots 0 to 5 with no nested bindings. The ConstraintLayout root at
                    // slot 0 has its tag cleared after construction.
                    if ("layout/fragment_dravaza_0".equals(tag)) {
                        Object viewsWithIds = RecyclerTextsBindingImpl.sViewsWithIds;
                        Object[] mapped = i.N(view, 6, null, RecyclerTextsBindingImpl.sViewsWithIds);
                        AppRecyclerView appRecyclerView = (AppRecyclerView) mapped[4];
                        ScreenAlertView screenAlertView = (ScreenAlertView) mapped[5];
                        AppTextView appTextView = (AppTextView) mapped[1];
                        AppTextView appTextView2 = (AppTextView) mapped[2];
                        AppCompatTextView appCompatTextView = (AppCompatTextView) mapped[3];
                        RecyclerTextsBindingImpl binding = new RecyclerTextsBindingImpl(null, view, appRecyclerView, appTextView, appTextView2, appCompatTextView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_dravaza is invalid. Received: "));
                case 6:
                    // Built the same way as case 4, with a single-argument constructor and nothing
                    // else done here.
                    if ("layout/fragment_juz_list_0".equals(tag)) {
                        return new RecyclerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_juz_list is invalid. Received: "));
                case 7:
                    // Also built by a single-argument constructor, the third and last case of that
                    // kind.
                    if ("layout/fragment_quran_main_0".equals(tag)) {
                        return new SearchToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_quran_main is invalid. Received: "));
                case 8:
                    // Together with case 17, one of only two cases that pass null for both the
                    // includes and the id data. It reads only slot 0, gives that recycler view to
                    // the constructor, and then clears a tag through binding.recyclerView.
                    if ("layout/fragment_quran_pages_0".equals(tag)) {
                        AppRecyclerView appRecyclerView = (AppRecyclerView) i.N(view, 1, null, null)[0];
                        SimpleListBindingImpl binding = new SimpleListBindingImpl(null, view, appRecyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_quran_pages is invalid. Received: "));
                case 9:
                    // Reads four slots: the root ConstraintLayout at 0, then a toolbar, a list and
                    // an alert view at 1 to 3. All three children go to the constructor.
                    if ("layout/fragment_quran_search_0".equals(tag)) {
                        Object viewsWithIds = ToolbarListBindingImpl.sViewsWithIds;
                        Object[] mapped = i.N(view, 4, null, ToolbarListBindingImpl.sViewsWithIds);
                        AppSearchToolbar appSearchToolbar = (AppSearchToolbar) mapped[1];
                        AppRecyclerView appRecyclerView2 = (AppRecyclerView) mapped[2];
                        ScreenAlertView screenAlertView2 = (ScreenAlertView) mapped[3];
                        ToolbarListBindingImpl binding = new ToolbarListBindingImpl(null, view, appSearchToolbar, appRecyclerView2, screenAlertView2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_quran_search is invalid. Received: "));
                case 10:
                    // Holds one nested TitleBase at slot 1. Here it is linked through i.h before
                    // the root LinearLayout's tag is cleared, the reverse of case 28, where the
                    // root is cleared first.
                    if ("layout/fragment_surah_translation_0".equals(tag)) {
                        Object includes = FragmentSurahTranslationBinding.sIncludes;
                        Object[] mapped = i.N(view, 3, FragmentSurahTranslationBinding.sIncludes, FragmentSurahTranslationBinding.sViewsWithIds);
                        TitleBase titleBase = (TitleBase) mapped[1];
                        AppRecyclerView appRecyclerView = (AppRecyclerView) mapped[2];
                        FragmentSurahTranslationBinding binding = new FragmentSurahTranslationBinding(null, view, titleBase, appRecyclerView);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding title = binding.title;
                        if (title != null) {
                            i.h(title, binding);
                        }
                        ((LinearLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for fragment_surah_translation is invalid. Received: "));
                case 11:
                    // Seven slots, 0 to 6. The root at slot 0 is an AppCardView, the same root
                    // type as case 2, and only the text views at 5, 6 and 3 go to the constructor,
                    // in that order.
                    if ("layout/layout_quran_continue_read_0".equals(tag)) {
                        Object viewsWithIds = LayoutQuranContinueReadBinding.sViewsWithIds;
                        Object[] mapped = i.N(view, 7, null, LayoutQuranContinueReadBinding.sViewsWithIds);
                        ConstraintLayout constraintLayout = (ConstraintLayout) mapped[1];
                        AppImageView appImageView = (AppImageView) mapped[4];
                        AppTextView appTextView3 = (AppTextView) mapped[5];
                        AppTextView appTextView4 = (AppTextView) mapped[6];
                        AppTextView appTextView5 = (AppTextView) mapped[3];
                        AppTextView appTextView6 = (AppTextView) mapped[2];
                        LayoutQuranContinueReadBinding binding = new LayoutQuranContinueReadBinding(null, view, appTextView3, appTextView4, appTextView5);
                        binding.mDirtyFlags = -1L;
                        ((AppCardView) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_continue_read is invalid. Received: "));
                case 12:
                    // Three slots. The constructor is given the root view and the int 0, the same
                    // argument shape as PlainBinding in case 17.
                    if ("layout/layout_quran_display_options_0".equals(tag)) {
                        Object viewsWithIds = LayoutQuranDisplayOptionsBinding.sViewsWithIds;
                        Object[] mapped = i.N(view, 3, null, LayoutQuranDisplayOptionsBinding.sViewsWithIds);
                        AppImageView appImageView = (AppImageView) mapped[1];
                        AppImageView appImageView2 = (AppImageView) mapped[2];
                        LayoutQuranDisplayOptionsBinding binding = new LayoutQuranDisplayOptionsBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_display_options is invalid. Received: "));
                case 13:
                    // Two slots: a LinearLayout root at 0 and a switch at 1, which is the one
                    // child passed to the constructor.
                    if ("layout/layout_quran_setting_audio_0".equals(tag)) {
                        Object viewsWithIds = LayoutQuranSettingAudioBinding.sViewsWithIds;
                        Object[] mapped = i.N(view, 2, null, LayoutQuranSettingAudioBinding.sViewsWithIds);
                        SwitchMaterial switchMaterial = (SwitchMaterial) mapped[1];
                        LayoutQuranSettingAudioBinding binding = new LayoutQuranSettingAudioBinding(null, view, switchMaterial);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_setting_audio is invalid. Received: "));
                case 14:
                    // Same two-slot shape as case 13, with a text size chooser as the single child
                    // at slot 1.
                    if ("layout/layout_quran_setting_font_0".equals(tag)) {
                        Object viewsWithIds = LayoutQuranSettingFontBinding.sViewsWithIds;
                        Object[] mapped = i.N(view, 2, null, LayoutQuranSettingFontBinding.sViewsWithIds);
                        TextSizeChooserView textSizeChooserView = (TextSizeChooserView) mapped[1];
                        LayoutQuranSettingFontBinding binding = new LayoutQuranSettingFontBinding(null, view, textSizeChooserView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_setting_font is invalid. Received: "));
                case 15:
                    // Cases 15, 16 and 19 share one shape: five slots, a RadioGroup at 2, and two
                    // radio buttons at 4 and 3 passed in that order. In each, a LinearLayout root
                    // at 0 has its tag cleared.
                    if ("layout/layout_quran_setting_page_orientation_0".equals(tag)) {
                        Object viewsWithIds = RadioPairImplOne.idMap;
                        Object[] mapped = i.N(view, 5, null, RadioPairImplOne.idMap);
                        RadioGroup radioGroup = (RadioGroup) mapped[2];
                        AppCompatRadioButton radioButton = (AppCompatRadioButton) mapped[4];
                        AppCompatRadioButton radioButton2 = (AppCompatRadioButton) mapped[3];
                        AppTextView appTextView = (AppTextView) mapped[1];
                        RadioPairImplOne binding = new RadioPairImplOne(null, view, radioGroup, radioButton, radioButton2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_setting_page_orientation is invalid. Received: "));
                case 16:
                    // Same five-slot shape as case 15, with the id data taken from
                    // RadioPairImplTwo.idMap.
                    if ("layout/layout_quran_setting_reading_mode_0".equals(tag)) {
                        Object viewsWithIds = RadioPairImplTwo.idMap;
                        Object[] mapped = i.N(view, 5, null, RadioPairImplTwo.idMap);
                        RadioGroup radioGroup = (RadioGroup) mapped[2];
                        AppCompatRadioButton radioButton = (AppCompatRadioButton) mapped[4];
                        AppCompatRadioButton radioButton2 = (AppCompatRadioButton) mapped[3];
                        AppTextView appTextView = (AppTextView) mapped[1];
                        RadioPairImplTwo binding = new RadioPairImplTwo(null, view, radioGroup, radioButton, radioButton2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_setting_reading_mode is invalid. Received: "));
                case 17:
                    if ("layout/layout_quran_setting_recitations_0".equals(tag)) {
                        // Reads one slot with no include or id data, like case 8. The only element
                        // used is the root at slot 0, which has its tag cleared.
                        Object[] mapped = i.N(view, 1, null, null);
                        PlainBinding binding = new PlainBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_setting_recitations is invalid. Received: "));
                case 18:
                    // Three slots: two switches at 1 and 2, passed to the constructor in index
                    // order, and a root LinearLayout at 0.
                    if ("layout/layout_quran_setting_text_0".equals(tag)) {
                        Object viewsWithIds = SwitchPairImpl.idMap;
                        Object[] mapped = i.N(view, 3, null, SwitchPairImpl.idMap);
                        SwitchMaterial switchMaterial = (SwitchMaterial) mapped[1];
                        SwitchMaterial switchMaterial2 = (SwitchMaterial) mapped[2];
                        SwitchPairImpl binding = new SwitchPairImpl(null, view, switchMaterial, switchMaterial2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_setting_text is invalid. Received: "));
                case 19:
                    // Same five-slot shape as cases 15 and 16, with the id data taken from
                    // RadioPairImplThree.idMap.
                    if ("layout/layout_quran_setting_theme_0".equals(tag)) {
                        Object viewsWithIds = RadioPairImplThree.idMap;
                        Object[] mapped = i.N(view, 5, null, RadioPairImplThree.idMap);
                        RadioGroup radioGroup = (RadioGroup) mapped[2];
                        AppCompatRadioButton radioButton = (AppCompatRadioButton) mapped[4];
                        AppCompatRadioButton radioButton2 = (AppCompatRadioButton) mapped[3];
                        AppTextView appTextView = (AppTextView) mapped[1];
                        RadioPairImplThree binding = new RadioPairImplThree(null, view, radioGroup, radioButton, radioButton2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for layout_quran_setting_theme is invalid. Received: "));
                case 20:
                    // Here the root at slot 0 is also a constructor argument. Tags are cleared on
                    // it and on the text view at slot 1, and the binding is then stored on the
                    // root under key 2131362042 instead of going through P.
                    if ("layout/row_aya_header_0".equals(tag)) {
                        Object viewsWithIds = TitleImpl.idMap;
                        Object[] mapped = i.N(view, 3, null, TitleImpl.idMap);
                        ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                        AppImageView appImageView = (AppImageView) mapped[2];
                        AppTextView appTextView = (AppTextView) mapped[1];
                        TitleImpl binding = new TitleImpl(null, view, constraintLayout, appTextView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        ((AppTextView) mapped[1]).setTag(null);
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_aya_header is invalid. Received: "));
                case 21:
                    // Thirteen slots, 0 to 12, the largest count in this method. The constructor
                    // takes the divider at 1, the root at 0, image views at 11 and 10, and text
                    // views at 6, 7, 9 and 8, in that order.
                    if ("layout/row_aya_translation_0".equals(tag)) {
                        Object viewsWithIds = ItemHeaderImpl.idMap;
                        Object[] mapped = i.N(view, 13, null, ItemHeaderImpl.idMap);
                        View divider = (View) mapped[1];
                        ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                        Guideline guideline = (Guideline) mapped[2];
                        Guideline guideline2 = (Guideline) mapped[5];
                        Guideline guideline3 = (Guideline) mapped[3];
                        Guideline guideline4 = (Guideline) mapped[4];
                        AppImageView appImageView = (AppImageView) mapped[11];
                        AppImageView appImageView2 = (AppImageView) mapped[10];
                        AppTextView appTextView = (AppTextView) mapped[6];
                        AppImageView appImageView3 = (AppImageView) mapped[12];
                        AppCompatTextView appCompatTextView = (AppCompatTextView) mapped[7];
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapped[9];
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapped[8];
                        ItemHeaderImpl binding = new ItemHeaderImpl(null, view, divider, constraintLayout, appImageView, appImageView2, appTextView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_aya_translation is invalid. Received: "));
                case 22:
                    // Cases 22 and 23 share one shape. Each has nine slots, passes the text views
                    // at 2, 1 and 3 to the constructor in that order, and clears the tags on the
                    // root and on those three text views before P(view).
                    if ("layout/row_bookmark_ayah_0".equals(tag)) {
                        Object viewsWithIds = BookmarkImpl.idMap;
                        Object[] mapped = i.N(view, 9, null, BookmarkImpl.idMap);
                        Guideline guideline = (Guideline) mapped[4];
                        Guideline guideline2 = (Guideline) mapped[7];
                        Guideline guideline3 = (Guideline) mapped[5];
                        Guideline guideline4 = (Guideline) mapped[6];
                        AppImageView appImageView = (AppImageView) mapped[8];
                        AppTextView appTextView = (AppTextView) mapped[2];
                        AppTextView appTextView2 = (AppTextView) mapped[1];
                        AppTextView appTextView3 = (AppTextView) mapped[3];
                        BookmarkImpl binding = new BookmarkImpl(null, view, appTextView, appTextView2, appTextView3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        ((AppTextView) mapped[1]).setTag(null);
                        ((AppTextView) mapped[2]).setTag(null);
                        ((AppTextView) mapped[3]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_bookmark_ayah is invalid. Received: "));
                case 23:
                    // Same shape as case 22, with the id data taken from PageBookmarkImpl.idMap.
                    if ("layout/row_bookmark_page_0".equals(tag)) {
                        Object viewsWithIds = PageBookmarkImpl.idMap;
                        Object[] mapped = i.N(view, 9, null, PageBookmarkImpl.idMap);
                        Guideline guideline = (Guideline) mapped[4];
                        Guideline guideline2 = (Guideline) mapped[7];
                        Guideline guideline3 = (Guideline) mapped[5];
                        Guideline guideline4 = (Guideline) mapped[6];
                        AppImageView appImageView = (AppImageView) mapped[8];
                        AppTextView appTextView = (AppTextView) mapped[2];
                        AppTextView appTextView2 = (AppTextView) mapped[1];
                        AppTextView appTextView3 = (AppTextView) mapped[3];
                        PageBookmarkImpl binding = new PageBookmarkImpl(null, view, appTextView, appTextView2, appTextView3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        ((AppTextView) mapped[1]).setTag(null);
                        ((AppTextView) mapped[2]).setTag(null);
                        ((AppTextView) mapped[3]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_bookmark_page is invalid. Received: "));
                case 24:
                    // Like cases 22 and 23, except that the image view at slot 8 also goes to the
                    // constructor, ahead of the text views at 3, 2 and 1.
                    if ("layout/row_dravaza_sura_0".equals(tag)) {
                        Object viewsWithIds = DravazaImpl.idMap;
                        Object[] mapped = i.N(view, 9, null, DravazaImpl.idMap);
                        Guideline guideline = (Guideline) mapped[4];
                        Guideline guideline2 = (Guideline) mapped[7];
                        Guideline guideline3 = (Guideline) mapped[5];
                        Guideline guideline4 = (Guideline) mapped[6];
                        AppCompatImageView appCompatImageView = (AppCompatImageView) mapped[8];
                        AppTextView appTextView = (AppTextView) mapped[3];
                        AppTextView appTextView2 = (AppTextView) mapped[2];
                        AppTextView appTextView3 = (AppTextView) mapped[1];
                        DravazaImpl binding = new DravazaImpl(null, view, appCompatImageView, appTextView, appTextView2, appTextView3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        ((AppTextView) mapped[1]).setTag(null);
                        ((AppTextView) mapped[2]).setTag(null);
                        ((AppTextView) mapped[3]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_dravaza_sura is invalid. Received: "));
                case 25:
                    // Nine slots with four text views at 1 to 4. The constructor takes them in the
                    // order 3, 2, 1, 4, and all four have their tags cleared along with the root.
                    if ("layout/row_juz_0".equals(tag)) {
                        Object viewsWithIds = AyaImpl.idMap;
                        Object[] mapped = i.N(view, 9, null, AyaImpl.idMap);
                        Guideline guideline = (Guideline) mapped[5];
                        Guideline guideline2 = (Guideline) mapped[8];
                        Guideline guideline3 = (Guideline) mapped[6];
                        Guideline guideline4 = (Guideline) mapped[7];
                        AppTextView appTextView = (AppTextView) mapped[3];
                        AppTextView appTextView2 = (AppTextView) mapped[2];
                        AppTextView appTextView3 = (AppTextView) mapped[1];
                        AppTextView appTextView4 = (AppTextView) mapped[4];
                        AyaImpl binding = new AyaImpl(null, view, appTextView, appTextView2, appTextView3, appTextView4);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        ((AppTextView) mapped[1]).setTag(null);
                        ((AppTextView) mapped[2]).setTag(null);
                        ((AppTextView) mapped[3]).setTag(null);
                        ((AppTextView) mapped[4]).setTag(null);
                        binding.P(view);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_juz is invalid. Received: "));
                case 26:
                    // The root is the ScrollView at slot 0, and its tag is cleared through
                    // binding.scrollView. Like case 8, this case stores the binding under key
                    // 2131362042 instead of calling P.
                    if ("layout/row_quran_page_0".equals(tag)) {
                        Object viewsWithIds = ReadingPageBindingImpl.sViewsWithIds;
                        Object[] mapped = i.N(view, 9, null, ReadingPageBindingImpl.sViewsWithIds);
                        ConstraintLayout constraintLayout = (ConstraintLayout) mapped[1];
                        MaterialDivider materialDivider = (MaterialDivider) mapped[7];
                        AppImageView appImageView = (AppImageView) mapped[2];
                        AppImageView appImageView2 = (AppImageView) mapped[3];
                        AppRecyclerView appRecyclerView = (AppRecyclerView) mapped[8];
                        ScrollView scrollView = (ScrollView) mapped[0];
                        AppTextView appTextView = (AppTextView) mapped[6];
                        AppTextView appTextView2 = (AppTextView) mapped[4];
                        AppTextView appTextView3 = (AppTextView) mapped[5];
                        ReadingPageBindingImpl binding = new ReadingPageBindingImpl(null, view, appImageView, appRecyclerView, scrollView, appTextView, appTextView2, appTextView3);
                        binding.mDirtyFlags = -1L;
                        binding.scrollView.setTag(null);
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_quran_page is invalid. Received: "));
                case 27:
                    // Seven slots, with a nested AyaHeaderBinding at slot 1. It is linked through
                    // i.h after the root's tag has been cleared, and it is read from the array
                    // rather than from a field as in case 3.
                    if ("layout/row_search_result_0".equals(tag)) {
                        Object includes = SurahPageBindingImpl.sIncludes;
                        Object[] mapped = i.N(view, 7, SurahPageBindingImpl.sIncludes, SurahPageBindingImpl.sViewsWithIds);
                        ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                        MaterialDivider materialDivider = (MaterialDivider) mapped[4];
                        AppImageView appImageView = (AppImageView) mapped[6];
                        AyaHeaderBinding ayaHeaderBinding = (AyaHeaderBinding) mapped[1];
                        AppTextView appTextView = (AppTextView) mapped[3];
                        AppTextView appTextView2 = (AppTextView) mapped[5];
                        AppTextView appTextView3 = (AppTextView) mapped[2];
                        SurahPageBindingImpl binding = new SurahPageBindingImpl(null, view, constraintLayout, appImageView, ayaHeaderBinding, appTextView, appTextView2, appTextView3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) mapped[0]).setTag(null);
                        ViewDataBinding ayaHeader = (AyaHeaderBinding) mapped[1];
                        if (ayaHeader != null) {
                            i.h(ayaHeader, binding);
                        }
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_search_result is invalid. Received: "));
                case 28:
                    // Four slots, with a nested TitleBase at slot 1, the same nested type as case
                    // 10. Here the root LinearLayout at slot 0 is both passed to the constructor
                    // and cleared before the link is made.
                    if ("layout/row_surah_in_page_0".equals(tag)) {
                        Object includes = AyaHeaderBindingImpl.sIncludes;
                        Object[] mapped = i.N(view, 4, AyaHeaderBindingImpl.sIncludes, AyaHeaderBindingImpl.sViewsWithIds);
                        LinearLayout linearLayout = (LinearLayout) mapped[0];
                        TitleBase titleBase = (TitleBase) mapped[1];
                        AppTextView appTextView = (AppTextView) mapped[2];
                        AppTextView appTextView2 = (AppTextView) mapped[3];
                        AyaHeaderBindingImpl binding = new AyaHeaderBindingImpl(null, view, linearLayout, titleBase, appTextView, appTextView2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) mapped[0]).setTag(null);
                        ViewDataBinding title = (TitleBase) mapped[1];
                        if (title != null) {
                            i.h(title, binding);
                        }
                        view.setTag(2131362042, binding);
                        binding.K();
                        return binding;
                    }
                    throw new IllegalArgumentException(c_2.h(tag, "The tag for row_surah_in_page is invalid. Received: "));
            }
        }
        // Reached only for ids missing from layoutIdToType, and the view and its tag are left
        // untouched.
        return null;
    }

    /**
     * Handles the form that takes several root views. It returns null for an empty array, for an
     * id not in layoutIdToType, or when the first view has a tag. It throws "view must have a tag"
     * when the id is handled and views[0].getTag() is null. Only views[0] is examined, and no
     * binding is built on any path through this method.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // The checks run left to right, so views[0] is read only after the length test has ruled
        // out an empty array. A null views array is not guarded and fails at views.length.
        if (views.length == 0 || layoutIdToType.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Looks a layout name up in LayoutNameMap.layoutNames and returns its id. The value 0 stands
     * for "no such layout", the same sentinel that SparseIntArray lookups produce above. For
     * example, a null name returns 0 without touching the map.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // Because of short-circuit evaluation, the map is never queried with null. The assignment
        // inside the condition lets a single lookup serve as both the test and the result.
        if (str == null || (num = (Integer) LayoutNameMap.layoutNames.get(str)) == null) {
            return 0;
        }
        // Auto-unboxing turns the Integer into the int return value. It cannot be null here,
        // because that case already returned 0 above.
        return num;
    }
}
