package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of bottom_sheet_share_duaa, the duaa share sheet that DuaaSettingsFragment inflates:
 * three toggles choosing what the shared text includes (Arabic, translation, transliteration), the
 * share button and an included close button (read through its root). The duas mapper builds the
 * binding of this layout from the root view.
 */
public abstract class DuaaSettingsBinding extends androidx.databinding.i {

    public final ViewDataBinding closeButton;
    public final CompoundButton includeArabic;
    public final CompoundButton includeTranslation;
    public final CompoundButton includeTransliteration;
    public final View shareButton;

    protected DuaaSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewDataBinding closeButton,
            CompoundButton includeArabic, CompoundButton includeTranslation, CompoundButton includeTransliteration, View shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.includeArabic = includeArabic;
        this.includeTranslation = includeTranslation;
        this.includeTransliteration = includeTransliteration;
        this.shareButton = shareButton;
    }

    public static DuaaSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.caltavik.duas.R.layout.bottom_sheet_share_duaa, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
