/*
 * Binds a label string and a value string to two text views in a row layout. setLabelText and
 * setValueText store the string, set bit 1 or bit 2 in dirtyFlags and request a rebind;
 * invalidateAll sets bit 4. executeBindings snapshots and clears the flags, then writes the value
 * view under mask 6 and the label view under mask 5, so each setter touches only its own view.
 */
package app.popupbinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding extends androidx.databinding.i {

    public String labelText;
    public String valueText;
    /**
     * Starts at 0 and the constructor does not invalidate, so the views keep their layout text
     * until a setter or invalidateAll marks them.
     */
    public long dirtyFlags;

    public final LinearLayout container;

    public final AppTextView valueView;

    public final AppTextView labelView;

    public TextItemBinding(DataBindingComponent bindingComponent, View view, LinearLayout container, AppTextView valueView, AppTextView labelView) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.valueView = valueView;
        this.labelView = labelView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String labelText = this.labelText;
        String valueText = this.valueText;
        int visibility = 0;

        // Mask 6 means the value changed or everything was invalidated. Example: setValueText("")
        // leaves valueFlags at 2, isEmpty is true, and the value view is written as GONE.
        long valueFlags = dirtyFlags & 6L;
        if (valueFlags != 0L) {
            boolean isEmpty = TextUtils.isEmpty(valueText);
            if (valueFlags != 0L) {
                dirtyFlags |= isEmpty ? 16 : 8;
            }
            if (isEmpty) {
                // 8 is View.GONE; otherwise visibility stays 0, which is View.VISIBLE, so a null
                // or empty value hides the value view.
                visibility = 8;
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(valueView, valueText);
            valueView.setVisibility(visibility);
        }
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(labelView, labelText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public final void setValueText(String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
