/*
 * Shows a TextItem's text in one AppTextView. setItem stores the item and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings writes the text only when one of those bits is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.settings.items.TextItem;

public final class TextViewBinding extends AbstractTextBinding {
    public long mDirtyFlags;

    public TextViewBinding(DataBindingComponent bindingComponent, View view, AppTextView appTextView) {
        super(bindingComponent, view, appTextView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextItem textItem = this.mItem;
        // Mask 3 covers bit 1 (new item) and bit 2 (full rebind).
        long itemDirty = dirtyFlags & 3;
        // A null item gives null text, so the view is cleared rather than left as it was.
        String text = itemDirty != 0 && textItem != null ? textItem.getText() : null;
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes mask 3, so the next pass rewrites the text from mItem.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns false for every id; the item can only be set through setItem.
        return false;
    }

    @Override
    public final void setItem(TextItem textItem) {
        // Stores the item before marking bit 1, so the rebind it requests sees the new value.
        this.mItem = textItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
