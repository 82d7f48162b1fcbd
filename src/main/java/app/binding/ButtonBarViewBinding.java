/*
 * Implements the button bar binding with no data variables, so rebinding only clears a flag. The
 * view ids listed in the static block tell the mapping code which binding slots hold the two
 * buttons, the badge and one more view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.other.BadgeTextView;
import com.caltavik.sharedui.views.widgets.AppButton;

public final class ButtonBarViewBinding extends ButtonBarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * Nothing is bound from data here. Clearing the flag is all a rebind does.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough: any nonzero value makes hasPendingBindings report true until
            // the next executeBindings.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any variable id, even though nothing is stored.
        return true;
    }

    static {
        // Maps four view ids to binding slots 1 to 4. Slot 0 is the root.
        sViewsWithIds.put(2131362727, 1);
        sViewsWithIds.put(2131362705, 2);
        sViewsWithIds.put(2131361962, 3);
        sViewsWithIds.put(2131361963, 4);
    }

    public ButtonBarViewBinding(DataBindingComponent bindingComponent, View view, AppButton button, AppButton button2, BadgeTextView badgeTextView) {
        super(bindingComponent, view, button, button2, badgeTextView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
