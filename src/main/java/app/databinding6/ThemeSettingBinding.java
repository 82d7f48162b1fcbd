package app.databinding6;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding base of layout_quran_setting_audio (ThemeSettingBinding is the name its holder uses), the audio switch row of the Quran settings drawer
 * (included at slot 7 of drawer_quran_settings, held by QuranSettingsBinding.themeSetting). The
 * layout binds no variables; its one view with an id is the switch (slot 1 of the quran mapper).
 */
public abstract class ThemeSettingBinding extends androidx.databinding.i {

    public final SwitchMaterial switchMaterial;

    protected ThemeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwitchMaterial switchMaterial) {
        super(bindingComponent, root, localFieldCount);
        this.switchMaterial = switchMaterial;
    }
}
