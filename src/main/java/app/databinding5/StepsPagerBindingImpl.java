/*
 * Concrete binding with no variables. invalidateAll sets dirtyFlags to 1 under the lock and then
 * calls requestRebind, executeBindings clears the flag without writing any view, and
 * hasPendingBindings reports whether it is nonzero. VIEW_IDS maps three view IDs to indices 1 to
 * 3.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.sharedui.views.other.StepsIndicatorView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class StepsPagerBindingImpl extends StepsPagerBinding {
    /**
     * Accessed only inside synchronized(this); 1 means a rebind is pending and 0 means none.
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    public StepsPagerBindingImpl(androidx.databinding.DataBindingComponent cVar, View view, StepsIndicatorView StepsIndicatorView, AppTextView AppTextView, ViewPager2 viewPager2) {
        super(cVar, view, StepsIndicatorView, AppTextView, viewPager2);
    }

    static {
        // None of these three IDs appears in the ButtonRecycler, ButtonText, SingleButton,
        // SingleButtonBase or SingleView tables.
        VIEW_IDS.put(2131362617, 1);
        VIEW_IDS.put(2131362786, 2);
        VIEW_IDS.put(2131362725, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = VIEW_IDS;
}
