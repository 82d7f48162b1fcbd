/*
 * Concrete binding for the three-text layout with no variables, so binding reduces to setting and
 * clearing one dirty flag. The static table maps seven view ids to slots 1 to 7, all found by id,
 * with no included layouts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TripleTextBindingImpl extends TripleTextBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    
    static {
        // Seven ids fill slots 1 to 7, more than the four views the parent keeps as fields.
        VIEWS_WITH_IDS = new SparseIntArray();
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362192, 1);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362194, 2);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362193, 3);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362268, 4);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362765, 5);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362746, 6);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362756, 7);
    }
    
    public TripleTextBindingImpl(final DataBindingComponent component, final View view, final ConstraintLayout rootLayout, final AppCompatTextView firstTextView, final AppCompatTextView secondTextView, final AppCompatTextView thirdTextView) {
        super(component, view, rootLayout, firstTextView, secondTextView, thirdTextView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this class uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Accepts any variable id by returning true, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray viewsWithIds = VIEWS_WITH_IDS;
}
