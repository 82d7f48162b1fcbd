/*
 * Binding without variables for the text size row. invalidateAll sets bit 1 and requests a rebind,
 * executeBindings clears that bit without touching any view, and hasPendingBindings returns true
 * while the bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavik.sharedui.views.other.TextSizeChooserView;
import com.caltavik.sharedui.views.widgets.AppImageView;

public final class SettingsTextSizeBindingImpl extends SettingsTextSizeBinding {

    /**
     * Maps two view resource ids to binding slots 1 and 2, and is shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362300, 1);
        sViewsWithIds.put(2131362667, 2);
    }

    public long dirtyFlags;

    public SettingsTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout layout, AppImageView imageView, TextSizeChooserView textSizeChooser) {
        super(bindingComponent, root, layout, imageView, textSizeChooser);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending bit under the lock; no view is written.
            dirtyFlags = 0L;
            return;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 1 makes hasPendingBindings return true until the next executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
