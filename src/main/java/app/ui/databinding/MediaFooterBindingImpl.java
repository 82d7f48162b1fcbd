/*
 * Applies footer text and a share flag to a footer row. setShowShareIcon raises dirty bit 1,
 * setFooter raises bit 2, and invalidateAll sets bit 4. executeBindings clears the flags under the
 * lock. It then updates moreIcon when bit 1 or 4 is set (mask 5) and footerText when bit 2 or 4 is
 * set (mask 6), so each setter touches only its own views. PostBindingImpl drives this class
 * through the two setters.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MediaFooterBindingImpl extends MediaFooterBinding {
    public static final SparseIntArray viewIds;
    /**
     * Holds bits 1, 2 and 4 as described. All reads and writes happen under this object's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362196, 3);
        sparseIntArray.put(2131362197, 4);
        sparseIntArray.put(2131362067, 5);
        sparseIntArray.put(2131362294, 6);
        sparseIntArray.put(2131362291, 7);
    }

    public MediaFooterBindingImpl(DataBindingComponent bindingComponent, View view, View iconRoot, AppTextView footerText, AppImageView shareIcon, AppImageView moreIcon) {
        super(bindingComponent, view, iconRoot, footerText, shareIcon, moreIcon);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int footerVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read after the lock is released. A setter running now marks its bit
        // again, and the next pass picks up its value.
        boolean showShareIcon = this.showShareIcon;
        String footer = this.footer;
        boolean hasFooter = false;
        // Stays 0 (View.VISIBLE) unless the share flag is false. It is applied only under mask 5.
        int moreIconVisibility = 0;
        if ((flags & 5) != 0) {
            if ((flags & 5) != 0) {
                if (showShareIcon) {
                    flags |= 64;
                } else {
                    flags |= 32;
                }
            }
            // Visibility 8 is View.GONE. A false share flag removes moreIcon from the layout, and
            // a true flag shows it.
            if (!showShareIcon) {
                moreIconVisibility = 8;
            }
        }
        if ((flags & 6) != 0) {
            // TextUtils.isEmpty treats null and "" the same, so a null footer also hides the text
            // view.
            boolean isEmpty = TextUtils.isEmpty(footer);
            if ((flags & 6) != 0) {
                if (isEmpty) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (!isEmpty) {
                hasFooter = true;
            }
            // Example: setFooter("Shared 3 times") gives flags 2, isEmpty false and
            // footerVisibility 0. setFooter(null) gives footerVisibility 8 and sets the text to
            // null.
            if (hasFooter) {
                footerVisibility = 0;
            } else {
                footerVisibility = 8;
            }
        } else {
            // This default is never applied, because the mask 6 test below fails whenever this
            // branch runs.
            footerVisibility = 0;
        }
        // Example: setShowShareIcon(true) alone gives flags 1. That fails this test and passes the
        // next, so only moreIcon changes.
        if ((6 & flags) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
            this.footerText.setVisibility(footerVisibility);
        }
        if ((flags & 5) != 0) {
            this.moreIcon.setVisibility(moreIconVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both masks, so both views are refreshed from the current fields.
            // Dropping pending bits 1 and 2 loses nothing.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Stores nothing and reports every id as unhandled. Values come through setFooter and
        // setShowShareIcon instead.
        return false;
    }

    @Override // app.ui.databinding.MediaFooterBinding
    public void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override // app.ui.databinding.MediaFooterBinding
    public void setShowShareIcon(boolean showShareIcon) {
        // The field is written before the dirty bit is raised, so the pass that sees bit 1 reads
        // this value.
        this.showShareIcon = showShareIcon;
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
