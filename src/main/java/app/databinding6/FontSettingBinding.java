package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.other.TextSizeChooserView;

/**
 * Binding base of layout_quran_setting_font, the text size row of the Quran settings drawer
 * (included at slot 3 of drawer_quran_settings, held by QuranSettingsBinding.fontSetting). The
 * layout binds no variables; its one view with an id is the size chooser (slot 1 of the quran mapper).
 */
public abstract class FontSettingBinding extends androidx.databinding.i {

    public final TextSizeChooserView textSizeChooserView;

    protected FontSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextSizeChooserView textSizeChooserView) {
        super(bindingComponent, root, localFieldCount);
        this.textSizeChooserView = textSizeChooserView;
    }
}
