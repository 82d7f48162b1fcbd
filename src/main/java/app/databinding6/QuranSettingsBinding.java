/*
 * Holds the settings drawer as public final fields: seven nested setting objects (theme, font,
 * reading mode, text, orientation, audio and recitation) plus a back AppImageView, all assigned
 * once in the constructor.
 */
package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppImageView;

public abstract class QuranSettingsBinding extends androidx.databinding.i {

    public final ThemeSettingBinding themeSetting;
    public final FontSettingBinding fontSetting;
    public final AppImageView backImage;
    public final RadioPairBase readingModeSetting;
    public final RadioPairBaseTwo textSetting;
    public final PlainBinding orientationSetting;
    public final SwitchPairBase audioSetting;
    public final RadioPairBaseThree recitationSetting;

    public QuranSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            ThemeSettingBinding themeSetting, FontSettingBinding fontSetting, AppImageView backImage,
            RadioPairBase readingModeSetting, RadioPairBaseTwo textSetting,
            PlainBinding orientationSetting, SwitchPairBase audioSetting,
            RadioPairBaseThree recitationSetting) {
        // Passes 7, one per nested setting object. QuranSettingsBindingImpl's invalidateAll value
        // of 128 is 1 << 7, derived from the same count.
        super(_bindingComponent, _root, 7);
        this.themeSetting = themeSetting;
        this.fontSetting = fontSetting;
        this.backImage = backImage;
        this.readingModeSetting = readingModeSetting;
        this.textSetting = textSetting;
        this.orientationSetting = orientationSetting;
        this.audioSetting = audioSetting;
        this.recitationSetting = recitationSetting;
    }

}
