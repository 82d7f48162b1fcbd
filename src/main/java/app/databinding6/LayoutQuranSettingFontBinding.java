package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import com.caltavik.sharedui.views.other.TextSizeChooserView;

/**
 * Binding of layout_quran_setting_font, the text size row of the Quran settings drawer, built by the
 * quran mapper. It binds no variables.
 */
public final class LayoutQuranSettingFontBinding extends FontSettingBinding {
    /** The layout's views carry binding tags and no ids. */
    public static final SparseIntArray sViewsWithIds = null;


    public LayoutQuranSettingFontBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextSizeChooserView textSizeChooserView) {
        super(bindingComponent, root, 0, textSizeChooserView);
    }
}
