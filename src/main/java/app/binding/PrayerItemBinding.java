/*
 * Binding for one prayer-notification row that copies an icon Drawable and a title String into an
 * image view and a text view. setIcon and setTitle store the value, mark their own dirty bit and
 * call notifyChange and requestRebind; executeBindings then takes and clears the bits under the
 * lock and writes only the views whose bits were set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class PrayerItemBinding extends androidx.databinding.i {

    public Drawable icon;

    public final AppImageView iconView;
    public String title;
    public final AppTextView titleView;
    /**
     * Bit 1 marks the title, bit 2 the icon, bit 4 everything after invalidateAll; all reads and
     * writes go through this object's lock.
     */
    public long dirtyFlags;

    public PrayerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView iconView, AppTextView titleView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.title;
        Drawable drawable = this.icon;
        // Mask 5 covers the title bit and the invalidate-all bit, mask 6 the icon bit and the same
        // invalidate-all bit: after setTitle alone the flags are 1, so 1 & 5 = 1 updates the text
        // while 1 & 6 = 0 leaves the icon; after invalidateAll they are 4, and both masks match.
        long j2 = j & 5;
        if ((j & 6) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, which is enough because 4 alone makes both masks
            // in executeBindings match.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns false for every id, so this binding takes its values through setIcon and
        // setTitle instead.
        return false;
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
