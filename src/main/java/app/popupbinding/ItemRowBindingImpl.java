/*
 * Binds one popup entity row. The checkbox follows the item's selected state, the icon shows only
 * for personal items, and the title gets the item text. Two detail views get the translation and
 * the transliteration, each hidden when empty or when checked is false. setItem sets bit 1,
 * setChecked bit 2 and invalidateAll bit 4; executeBindings snapshots and clears these bits and
 * writes only the views they reach.
 */
package app.popupbinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppCheckbox;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import app.popup3.PopupEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemRowBindingImpl extends ItemRowBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131362192, 6);
        viewIds.put(2131362194, 7);
        viewIds.put(2131362195, 8);
        viewIds.put(2131362193, 9);
    }

    public ItemRowBindingImpl(DataBindingComponent bindingComponent, View view, AppCheckbox checkBox, AppImageView iconView, AppTextView titleView, AppTextView descriptionView, AppTextView statusView) {
        super(bindingComponent, view, checkBox, iconView, titleView, descriptionView, statusView);

    }

    @Override
    public final void executeBindings() {
        String description = null;
        boolean isTitleSelected = false;
        String title = null;
        boolean descriptionEmpty = false;
        boolean description2Empty = false;
        String description2 = null;
        int visibilityIcon = 0;
        int visibilityDescription = 0;
        int visibilityDescription2 = 0;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass marks a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PopupEntity item = this.item;
        boolean checked = this.checked;
        // Even a checked-only change re-reads both detail strings, since their emptiness drives
        // visibility; a null item leaves both null, which counts as empty.
        if ((7L & dirtyFlags) != 0L) {
            if (item != null) {
                description = item.getTransliteration();
                description2 = item.getTranslation();
            }
            descriptionEmpty = TextUtils.isEmpty(description);
            description2Empty = TextUtils.isEmpty(description2);
            if ((7L & dirtyFlags) != 0) {
                dirtyFlags |= descriptionEmpty ? 4096 : 2048;
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= description2Empty ? 16 : 8;
            }
            // Mask 5 excludes the checked bit, so title, icon and selection are read only when the
            // item changed or everything is invalidated.
            if ((dirtyFlags & 5L) != 0) {
                boolean showIcon = false;
                if (item != null) {
                    title = item.getText();
                    showIcon = item.isPersonal();
                    isTitleSelected = item.isSelected();
                }
                if ((5L & dirtyFlags) != 0) {
                    dirtyFlags |= showIcon ? 64 : 32;
                }
                visibilityIcon = (showIcon) ? View.VISIBLE : View.GONE;
            }

        }
        // Without the checked state the descriptions stay hidden.
        boolean hideDetails = false;
        // 0x808 is bit 2048 (transliteration non-empty) plus bit 8 (translation non-empty). With
        // both strings empty hideDetails stays false, but each view is hidden for being empty
        // anyway.
        if ((0x808L & dirtyFlags) != 0L) {
            hideDetails = !checked;
        }
        if ((dirtyFlags & 7L) != 0L) {
            // Example: an empty translation, a non-empty transliteration and checked false make
            // both gone flags true; with checked true only statusView turns VISIBLE.
            boolean description2Gone = description2Empty ? true : hideDetails;
            boolean descriptionGone = descriptionEmpty ? true : hideDetails;
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= (description2Gone) ? 1024 : 512;
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= (descriptionGone) ? 256 : 128;
            }
            visibilityDescription2 = (description2Gone) ? View.GONE : View.VISIBLE;
            visibilityDescription = (descriptionGone) ? View.GONE : View.VISIBLE;
        }
        // Content writes sit under mask 5, so setChecked alone changes only detail visibility,
        // leaving the texts and the checkbox as they were.
        if ((5L & dirtyFlags) != 0L) {

            AppCheckbox c = this.checkBox;
            // setChecked runs only when the box's state differs from the item's selected state.
            if (c.isChecked() != isTitleSelected)
                c.setChecked(isTitleSelected);

            this.iconView.setVisibility(visibilityIcon);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.descriptionView, description2);
            TextViewBindingAdapter.setText(this.statusView, description);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.descriptionView.setVisibility(visibilityDescription2);
            this.statusView.setVisibility(visibilityDescription);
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
            // Bit 4 lies in both masks 5 and 7, so the next pass re-reads the item and rewrites
            // every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; item and checked are set only through their typed setters.
        return false;
    }

    @Override
    public final void setChecked(boolean b) {
        this.checked = b;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setItem(PopupEntity item) {
        this.item = item;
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
