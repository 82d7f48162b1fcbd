/*
 * Concrete search-box binding that passes its edit text and two buttons to SearchBoxBinding in the
 * order input, cancel, confirm. Its lifecycle methods share one dirtyFlags word guarded by the
 * instance lock. invalidateAll sets the word to 1 and then requests a rebind, executeBindings
 * clears it, and hasPendingBindings returns whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.sharedui.views.widgets.AppButton;

public final class SearchBoxBindingImpl extends SearchBoxBinding {

    public SearchBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppCompatEditText searchInput,
            AppButton cancelButton,
            AppButton confirmButton) {
        super(bindingComponent, root, searchInput, cancelButton, confirmButton);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four ids to slots 1 to 4. confirmButton has no entry here, while imageBack and
        // btnLayout have no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.btnLayout, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
