/*
 * Implements the icon-row binding with three VIEWS_BY_ID entries, at slots 1, 2 and 3, and no
 * bound expressions. The flag word becomes 1 in invalidateAll and returns to 0 in executeBindings,
 * which touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class IconRowBindingImpl extends IconRowBinding
{
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362281, 1);
        // Slots are assigned in put order, so this table yields slots 1, 2, 3 for its three keys.
        IconRowBindingImpl.VIEWS_BY_ID.put(2131362703, 2);
        IconRowBindingImpl.VIEWS_BY_ID.put(2131362277, 3);
    }
    
    /**
     * Forwards the views by position, and the base stores them as leftIcon, rightIcon and
     * titleView in that order.
     */
    public IconRowBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppImageView imageView, final AppImageView imageView2, final AppTextView textView) {
        super(bindingComponent, view, imageView, imageView2, textView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_BY_ID;
}
