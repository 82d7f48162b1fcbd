package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of layout_quran_setting_audio, the audio switch row of the Quran settings drawer, built by
 * the quran mapper. It binds no variables.
 */
public final class LayoutQuranSettingAudioBinding extends ThemeSettingBinding {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray sViewsWithIds = null;


    public LayoutQuranSettingAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, SwitchMaterial switchMaterial) {
        super(bindingComponent, root, 0, switchMaterial);
    }
}
