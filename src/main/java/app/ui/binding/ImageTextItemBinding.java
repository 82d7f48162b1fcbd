/*
 * Binds a small item view: an icon on a tinted background plus a text label. The three setters
 * store a value, set their own dirty bit and request a rebind, and executeBindings later applies
 * only the values whose bits are set, or all three after invalidateAll. Callers such as
 * QuickAccessBindingImpl set values through these setters, never through setVariable.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.sharedui.views.widgets.AppImageView;

public final class ImageTextItemBinding extends androidx.databinding.i
{
    public final FrameLayout container;
    // Dirty bits: 1 tint, 2 text, 4 icon, 8 full rebind.
    public long dirtyFlags;
    public final AppImageView iconView;
    public Drawable mIcon;
    public String mText;
    public int mTint;
    public final AppCompatTextView textView;
    
    public ImageTextItemBinding(final View view) {
        // Three slots and no include or id tables: slot 0 is the container, 1 the icon and 2 the
        // text, as the casts below expect.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }
    
    private ImageTextItemBinding(final View view, final Object[] array) {
        super(null, view, 0);
        // Set before the tags are cleared, then replaced by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        (this.iconView = (AppImageView)array[1]).setTag((Object)null);
        (this.container = (FrameLayout)array[0]).setTag((Object)null);
        (this.textView = (AppCompatTextView)array[2]).setTag((Object)null);
        this.setRootTag(view);
        // Leaves flags at 8, so the first pass applies all three values, still at their defaults:
        // tint 0 and null icon and text.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter called during the pass re-marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final int mTint = this.mTint;
        final String mText = this.mText;
        final Drawable mIcon = this.mIcon;
        // Each mask pairs one bit with the full-rebind bit 8: 9 for tint, 0xC for icon, 0xA for
        // text. After setTint alone, only the tint applies; after K(), all three do. The tint also
        // needs getBuildSdkInt() to be at least 21.
        if ((9L & dirtyFlags) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setBackgroundTintList(ColorStateList.valueOf(mTint));
        }
        if ((0xCL & dirtyFlags) != 0x0L) {
            this.iconView.setImageDrawable(mIcon);
        }
        if ((0xAL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, mText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Returns false for every id; values reach this binding only through the three setters.
        return false;
    }
    
    /**
     * The setters OR their bits together: setText then setIcon gives 2 | 4 = 6, so the next pass
     * applies the icon (6 & 0xC) and the text (6 & 0xA) but not the tint (6 & 9 = 0).
     */
    public final void setIcon(final Drawable drawable) {
        this.mIcon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyChange();
        this.requestRebind();
    }
    
    public final void setTint(final int n) {
        this.mTint = n;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyChange();
        this.requestRebind();
    }
    
    public final void setText(final String s) {
        this.mText = s;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
