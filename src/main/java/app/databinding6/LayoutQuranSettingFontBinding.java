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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
