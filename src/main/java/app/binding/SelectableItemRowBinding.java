/*
 * Binds a SelectableItem to a row. The image is visible only when the item is selected, the
 * description text is hidden when empty, and the title is always written. setItem sets bit 1 and
 * invalidateAll sets bit 2. Both request a rebind, and executeBindings applies the item only when
 * one of those bits is set.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.settings.items.SelectableItem;

public final class SelectableItemRowBinding extends SelectableItemBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectableItem selectableItem = this.mItem;
        // Mask 3 covers bit 1 (the item changed) and bit 2 (full rebind).
        long itemDirty = dirtyFlags & 3;
        String description = null;
        int imageVisibility = 0;
        String title;
        int descriptionVisibility;
        if (itemDirty != 0) {
            boolean selected;
            // A null item gives no title, no description and not selected, so the image and the
            // description view are hidden.
            if (selectableItem != null) {
                title = selectableItem.getTitle();
                selected = selectableItem.isSelected();
                description = selectableItem.getDescription();
            } else {
                title = null;
                selected = false;
            }
            if (itemDirty != 0) {
                // The bits from 4 to 32 added here are not tested by any later mask in this
                // method.
                dirtyFlags |= selected ? 32 : 16;
            }
            // View.VISIBLE (0) when selected and View.GONE (8) otherwise. For example, an
            // unselected item gives 8, which hides imageView.
            int selectedVisibility = selected ? 0 : 8;
            boolean isEmpty = TextUtils.isEmpty(description);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 8 : 4;
            }
            // A null or empty description gives 8 and hides textView.
            descriptionVisibility = isEmpty ? 8 : 0;
            imageVisibility = selectedVisibility;
        } else {
            title = null;
            descriptionVisibility = 0;
        }
        // Writes happen only when bit 1 or bit 2 is set, so a pass with neither bit leaves the
        // views as they were.
        if ((dirtyFlags & 3) != 0) {
            this.imageView.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.textView, description);
            this.textView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.textViewCirculator, title);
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
            // Bit 2 passes mask 3, so the next pass rewrites every view from the current mItem.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns false for every id; the item arrives only through setItem.
        return false;
    }

    @Override
    public final void setItem(SelectableItem selectableItem) {
        // The field is written before the flag, so the rebind that follows reads the new item.
        this.mItem = selectableItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    public SelectableItemRowBinding(DataBindingComponent bindingComponent, View view, AppImageView appImageView, ConstraintLayout constraintLayout, AppTextView textView, AppTextView textView2) {
        super(bindingComponent, view, appImageView, constraintLayout, textView, textView2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
