package app.databinding5;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.sharedui.views.other.StepsIndicatorView;
import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Binds no variables: executeBindings only clears dirtyFlags. dirtyFlags is read and written only
 * under the instance lock.
 */
public final class StepsPagerBindingImpl extends StepsPagerBinding {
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
            // requestRebind is called after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
    /**
     * Built by the module mapper for layout/activity_onboarding_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public StepsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count passed in bounds the indexes read below. Here it is 4, so
        // bindings[1] to bindings[3] are the children and bindings[0] is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private StepsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StepsIndicatorView) bindings[1], (AppTextView) bindings[3], (ViewPager2) bindings[2]);
        // Setting every bit of the 64-bit flag word leaves every field pending
        // before invalidateAll runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public StepsPagerBindingImpl(androidx.databinding.DataBindingComponent cVar, View view, StepsIndicatorView StepsIndicatorView, AppTextView AppTextView, ViewPager2 viewPager2) {
        super(cVar, view, StepsIndicatorView, AppTextView, viewPager2);
    }

    static {
        // Filled once in static init, mapping three view ids to indices 1 to 3.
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
