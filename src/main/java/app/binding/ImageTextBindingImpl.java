/*
 * Concrete image-and-text binding with no bound variables, so executeBindings only clears its
 * dirty flag and never writes to the five views. invalidateAll sets the flag to 1 before calling
 * requestRebind, and hasPendingBindings reports whether the flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class ImageTextBindingImpl extends ImageTextBinding {
    /**
     * Filled once at class load with five keys mapped to 1 through 5; the same instance is also
     * published as sViewsWithIds.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362710, 1);
        sparseIntArray.put(2131362269, 2);
        sparseIntArray.put(2131362273, 3);
        sparseIntArray.put(2131362702, 4);
        sparseIntArray.put(2131362750, 5);
    }

    public ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppImageView leftIcon, AppImageView rightIcon, AppTextView labelText, AppTextView detailText, AppTextView valueText) {
        super(bindingComponent, root, leftIcon, rightIcon, labelText, detailText, valueText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so the long is
            // never seen half-written.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = viewsWithIds;
}
