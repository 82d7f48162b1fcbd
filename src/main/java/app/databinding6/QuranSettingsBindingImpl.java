/*
 * Fans each binding lifecycle call out to the seven nested setting bindings of the settings
 * drawer. invalidateAll sets dirtyFlags to 128 and calls K() on every child before
 * requestRebind(). executeBindings zeroes the flags and calls E() on each child.
 * hasPendingBindings returns true on nonzero flags or at the first child whose H() returns true.
 * All three methods visit the children in the same order, recitation first and orientation last.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;


import com.caltavik.sharedui.views.widgets.AppImageView;

public final class QuranSettingsBindingImpl extends QuranSettingsBinding {

    public QuranSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ThemeSettingBinding themeSetting,
            FontSettingBinding fontSetting,
            AppImageView backImage,
            RadioPairBase readingModeSetting,
            RadioPairBaseTwo textSetting,
            PlainBinding orientationSetting,
            SwitchPairBase audioSetting,
            RadioPairBaseThree recitationSetting) {
        super(bindingComponent, root, themeSetting, fontSetting, backImage, readingModeSetting, textSetting, orientationSetting, audioSetting, recitationSetting);
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 11 for slots 0 to 10. The seven includes fill slots 2 through 8 in the order of
        // the name array, and the group1 and imageBack ids take 9 and 10. Names, slots and layout
        // ids line up by position; for example, layout_quran_setting_audio is the sixth entry and
        // goes to slot 7.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_quran_setting_theme", "layout_quran_setting_font",
                        "layout_quran_setting_reading_mode", "layout_quran_setting_text", "layout_quran_setting_page_orientation",
                        "layout_quran_setting_audio", "layout_quran_setting_recitations"},
                new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.layout_quran_setting_theme, R.layout.layout_quran_setting_font,
                        R.layout.layout_quran_setting_reading_mode, R.layout.layout_quran_setting_text,
                        R.layout.layout_quran_setting_page_orientation, R.layout.layout_quran_setting_audio,
                        R.layout.layout_quran_setting_recitations});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group1, 9);
        sViewsWithIds.put(R.id.imageBack, 10);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        recitationSetting.E();
        fontSetting.E();
        textSetting.E();
        audioSetting.E();
        readingModeSetting.E();
        themeSetting.E();
        orientationSetting.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        // Stops at the first child that still reports work, so H() on later children is not called
        // once one returns true.
        if(recitationSetting.H()) return true;
        if(fontSetting.H()) return true;
        if(textSetting.H()) return true;
        if(audioSetting.H()) return true;
        if(readingModeSetting.H()) return true;
        if(themeSetting.H()) return true;
        if(orientationSetting.H()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 128 is 1 << 7, the bit just above the seven child bindings, matching the 7 passed to
            // the base constructor.
            dirtyFlags = 128;
        }
            recitationSetting.K();
            fontSetting.K();
            textSetting.K();
            audioSetting.K();
            readingModeSetting.K();
            themeSetting.K();
            orientationSetting.K();
            requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
