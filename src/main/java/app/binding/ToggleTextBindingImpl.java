/*
 * Binding that shows or hides four text views together, driven by the hidden flag. setHidden
 * stores the flag, sets dirty bit 1 and calls notifyChange and requestRebind; invalidateAll sets
 * bit 2; executeBindings takes and clears the bits under the lock and, when either is set, gives
 * all four text views the same visibility. The toggle is never written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class ToggleTextBindingImpl extends ToggleTextBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means hidden changed, bit 2 means a full rebind; the mask 3 in executeBindings matches
     * either.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362710, 5);
        sparseIntArray.put(2131362634, 6);
    }

    public ToggleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, SwitchMaterial toggle, AppTextView firstText, AppTextView secondText, AppTextView thirdText, AppTextView fourthText) {
        super(bindingComponent, root, toggle, firstText, secondText, thirdText, fourthText);
    }

    @Override
    public final void executeBindings() {
        int i;
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        z = this.hidden;
        long j2 = j & 3;
        // Example: setHidden(true) leaves the flags at 1, 1 & 3 = 1, so i becomes 8 and all four
        // texts are gone; setHidden(false) gives i = 0, which is View.VISIBLE.
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z ? 8 : 4;
            }
            // 8 is View.GONE
            i = z ? 8 : 0;
        } else {
            // With no bit set, i stays 0 but is never applied, because the same mask guards the
            // visibility calls below.
            i = 0;
        }
        if ((j & 3) != 0) {
            this.firstText.setVisibility(i);
            this.secondText.setVisibility(i);
            this.thirdText.setVisibility(i);
            this.fourthText.setVisibility(i);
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
            // Value 2 alone still matches mask 3, so a full rebind reapplies the current hidden
            // value even if setHidden was never called, showing the texts since hidden defaults to
            // false.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns false for every id; hidden is set through setHidden instead.
        return false;
    }

    @Override
    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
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

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = viewsWithIds;
}
