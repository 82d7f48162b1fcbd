/*
 * Implements the prayer-time row binding, whose only view work is making the icon visible.
 * invalidateAll stores 2 and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then shows the icon when either of the low two bits was set. VIEWS_BY_ID maps two keys
 * to slots 2 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class PrayTimeRowBindingImpl extends PrayTimeRowBinding
{
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362715, 2);
        PrayTimeRowBindingImpl.VIEWS_BY_ID.put(2131362726, 3);
    }
    
    public PrayTimeRowBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppImageView imageView, final AppTextView textView, final AppTextView textView2) {
        super(bindingComponent, view, imageView, textView, textView2);
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside one lock keeps an invalidateAll that arrives during
            // binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean changed = (dirtyFlags & 0x3L) != 0x0L && (dirtyFlags & 0x3L) != 0x0L;
        long flags = dirtyFlags;
        if (changed) {
            flags = (dirtyFlags | 0x4L);
        }
        // Worked case: invalidateAll leaves 2, and 2 & 3 is 2, so the icon gets visibility 0
        // (View.VISIBLE). With flags at 0 nothing is touched.
        if ((flags & 0x3L) != 0x0L) {
            this.iconView.setVisibility(0);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_BY_ID;
}
