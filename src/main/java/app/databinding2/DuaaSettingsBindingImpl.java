package app.databinding2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of bottom_sheet_share_duaa (the duaa share sheet), built by the duas mapper from
 * the sheet's root view. Slot 0 is the root, slot 1 the included sheet header
 * (app_bottom_sheet_header_view, whose root is the close button), slots 2 to 4 the Arabic,
 * translation and transliteration toggles, slot 5 the share button. The sheet has no variables:
 * DuaaSettingsFragment reads and wires the views itself, so a pass only runs the header's bindings.
 */
public final class DuaaSettingsBindingImpl extends DuaaSettingsBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    /** Starts with every bit set, as the other share/settings sheets do, until invalidateAll sets 0x1. */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"app_bottom_sheet_header_view"}, new int[]{1}, new int[]{2131558435});
    }

    public DuaaSettingsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, sIncludes, null));
    }

    private DuaaSettingsBindingImpl(View view, Object[] bindings) {
        super(null, view, 0, (ViewDataBinding) bindings[1], (CompoundButton) bindings[2], (CompoundButton) bindings[3],
                (CompoundButton) bindings[4], (View) bindings[5]);
        if (closeButton != null) {
            setContainedBinding(closeButton);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        if (includeArabic != null) {
            includeArabic.setTag(null);
        }
        if (includeTranslation != null) {
            includeTranslation.setTag(null);
        }
        if (includeTransliteration != null) {
            includeTransliteration.setTag(null);
        }
        if (shareButton != null) {
            shareButton.setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (closeButton != null) {
            executeBindingsOn(closeButton);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return closeButton != null && closeButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        if (closeButton != null) {
            closeButton.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
