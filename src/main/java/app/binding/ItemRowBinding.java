/*
 * Binds one settings row, with a left icon, title and subtitle texts, a toggle switch, a right
 * indicator icon and a clickable container, to an ItemState. setItemData sets bit 1 and
 * setItemState sets bit 4; invalidateAll sets bit 8. Each setter requests a rebind.
 * executeBindings takes the flags, works out visibility, text, clickability and switch state from
 * the ItemState, and writes them to the views only when bit 4 or bit 8 is set. Click and
 * checked-change listeners are created once in the constructor and reattached on rebinds.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.CheckedChangeListener;
import app.settings.callback.ItemData;
import androidx.appcompat.content.res.AppCompatResources;
import app.settings.items.ItemState;
import app.settings.items.SettingsIndicator;
import app.settings.items.SettingsSwitch;
import ui.click.ActionClickListener;

public final class ItemRowBinding extends ItemBinding {
    /**
     * Maps one view id to slot 6, which the constructor reads as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Attached to the toggle only when bit 8 is set, so setItemState alone never attaches it
     * again.
     */
    public final CheckedChangeListener mListener;
    /**
     * Set as the rightIcon click listener on every pass that updates the views.
     */
    public final ActionClickListener mListener_indicatorOnClickAndroidViewViewOnClickListener_OnClickAndroidViewViewOnClickListener;
    /**
     * Set as the container click listener on the same passes as the indicator listener.
     */
    public final ActionClickListener mListener_onClickAndroidViewViewOnClickListener_OnClickAndroidViewViewOnClickListener;

    static {
        sViewsWithIds.put(2131362092, 6);
    }

    public ItemRowBinding(View view) {
        // Builds 7 slots with no includes. The private constructor reads slots 0 to 6 by index.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ItemRowBinding(View view, Object[] bindings) {
        super(null, view, (AppImageView) bindings[1], (AppImageView) bindings[5], (ConstraintLayout) bindings[0], (SwitchMaterial) bindings[4], (AppTextView) bindings[3], (AppTextView) bindings[2]);
        LinearLayout layout = (LinearLayout) bindings[6];
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll so they already exist when the first
        // requested rebind attaches them.
        this.mListener = new CheckedChangeListener(this);
        this.mListener_indicatorOnClickAndroidViewViewOnClickListener_OnClickAndroidViewViewOnClickListener = new ActionClickListener(this, 3, 1);
        this.mListener_onClickAndroidViewViewOnClickListener_OnClickAndroidViewViewOnClickListener = new ActionClickListener(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void setItemData(ItemData itemData) {
        // Sets bit 1. That bit counts for hasPendingBindings, but none of the masks in
        // executeBindings (12, 10, 8) test it.
        this.itemData = itemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setItemState(ItemState itemState) {
        // Sets bit 4, which falls inside mask 12, so the next pass rewrites every view driven by
        // the state.
        this.itemState = itemState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemState itemState = this.itemState;
        // Bit 4: item state changed, bit 8: full rebind.
        long itemDirty = dirtyFlags & 12;
        int leftIconVisibility = 0;
        SettingsSwitch settingsSwitch = null;
        boolean itemClickable;
        CharSequence description;
        CharSequence readyTitle;
        boolean switchChecked;
        boolean switchEnabled;
        boolean indicatorClickable;
        int indicatorIconRes;
        int indicatorVisibility;
        int descriptionVisibility;
        int switchVisibility;
        int iconRes;
        // If neither bit 4 nor bit 8 is set, the locals get defaults, but the view block below is
        // skipped under the same test, so those defaults are never applied.
        if (itemDirty != 0) {
            SettingsIndicator settingsIndicator;
            boolean showIndicator;
            Integer iconResValue;
            // A null state gives no texts, no icon, no indicator and no clickability. The row is
            // blanked rather than left as it was.
            if (itemState != null) {
                readyTitle = itemState.getReadyTitle(getRoot().getContext());
                settingsSwitch = itemState.getSwitch();
                settingsIndicator = itemState.getIndicator();
                itemClickable = itemState.isItemClickable();
                showIndicator = itemState.isShowIndicator();
                description = itemState.getDescription(getRoot().getContext());
                iconResValue = itemState.getIconRes();
            } else {
                itemClickable = false;
                showIndicator = false;
                iconResValue = null;
                readyTitle = null;
                settingsIndicator = null;
                description = null;
            }
            if (itemDirty != 0) {
                // The branch bits from 16 to 2048 added here are not tested by any later mask in
                // this method. They do not change which views update.
                dirtyFlags |= showIndicator ? 2048 : 1024;
            }
            int hasIcon = 1;
            boolean switchVisible;
            // Whenever a switch object is present it is enabled. With no switch the toggle is
            // unchecked, disabled and hidden.
            if (settingsSwitch != null) {
                switchChecked = settingsSwitch.checked;
                switchVisible = settingsSwitch.visible;
                switchEnabled = true;
            } else {
                switchChecked = false;
                switchVisible = false;
                switchEnabled = false;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= switchVisible ? 128 : 64;
            }
            // With no indicator, icon resource 0 and a non-clickable rightIcon are used.
            if (settingsIndicator != null) {
                indicatorClickable = settingsIndicator.clickable;
                indicatorIconRes = settingsIndicator.iconRes;
            } else {
                indicatorClickable = false;
                indicatorIconRes = 0;
            }
            // Uses View.VISIBLE (0) and View.GONE (8). For example, showIndicator false gives 8
            // and hides rightIcon.
            indicatorVisibility = showIndicator ? 0 : 8;
            boolean isEmpty = TextUtils.isEmpty(description);
            // A null icon gives resource 0 and sets hasIcon to 0. That makes leftIconVisibility 8,
            // so the left icon collapses. It stays 0 when an icon is present.
            iconRes = iconResValue == null ? 0 : iconResValue.intValue();
            if (iconResValue == null) {
                hasIcon = 0;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= isEmpty ? 512 : 256;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= hasIcon != 0 ? 32 : 16;
            }
            switchVisibility = switchVisible ? 0 : 8;
            // A null or empty description gives 8, so titleText is hidden. Any text gives 0.
            descriptionVisibility = isEmpty ? 8 : 0;
            if (hasIcon == 0) {
                leftIconVisibility = 8;
            }
        } else {
            iconRes = 0;
            switchChecked = false;
            switchVisibility = 0;
            indicatorClickable = false;
            indicatorIconRes = 0;
            descriptionVisibility = 0;
            itemClickable = false;
            indicatorVisibility = 0;
            readyTitle = null;
            description = null;
            switchEnabled = false;
        }
        if ((dirtyFlags & 12) != 0) {
            // All state-driven view writes happen together, only on passes where bit 4 or bit 8 is
            // set.
            this.leftIcon.setVisibility(leftIconVisibility);
            this.leftIcon.setImageResource(iconRes);
            this.rightIcon.setVisibility(indicatorVisibility);
            this.rightIcon.setImageResource(indicatorIconRes);
            View rightIcon = this.rightIcon;
            rightIcon.setOnClickListener(this.mListener_indicatorOnClickAndroidViewViewOnClickListener_OnClickAndroidViewViewOnClickListener);
            rightIcon.setClickable(indicatorClickable);
            View container = this.container;
            container.setOnClickListener(this.mListener_onClickAndroidViewViewOnClickListener_OnClickAndroidViewViewOnClickListener);
            container.setClickable(itemClickable);
            SwitchMaterial toggle = this.toggle;
            // setChecked is called only when the value differs, so a toggle already in the right
            // state is left untouched.
            if (toggle.isChecked() != switchChecked) {
                toggle.setChecked(switchChecked);
            }
            this.toggle.setEnabled(switchEnabled);
            this.toggle.setVisibility(switchVisibility);
            // The description is written to titleText and controls its visibility. readyTitle goes
            // to subtitleText, which is never hidden.
            TextViewBindingAdapter.setText(this.titleText, description);
            this.titleText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, readyTitle);
        }
        // Runs when bit 2 or bit 8 is set (10 = 8 | 2). After invalidateAll sets 8, this block,
        // the state block and the listener block all run.
        if ((10 & dirtyFlags) != 0) {
            View container = this.container;
            Drawable drawable = AppCompatResources.getDrawable(container.getContext(), 2131230856);
            // The background is replaced only when the drawable resolves, so a null result keeps
            // the current background.
            if (drawable != null) {
                container.setBackground(drawable);
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.toggle.setOnCheckedChangeListener(this.mListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this row's own flags count; no contained bindings are checked.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes all three masks (12, 10 and 8), so the next pass rewrites every view,
            // the background and the checked-change listener.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns false for every id, so values can only arrive through setItemData and
        // setItemState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
