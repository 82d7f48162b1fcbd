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
        // Seven ids map to slots 1 to 7; the stored values, not the put order, decide each slot.
        VIEWS_WITH_IDS = new SparseIntArray();
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362192, 1);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362194, 2);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362193, 3);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362268, 4);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362765, 5);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362746, 6);
        TripleTextBindingImpl.VIEWS_WITH_IDS.put(2131362756, 7);
    }
    /**
     * Built by the module mapper for layout/custom_home_header_view_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public TripleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills 8 slots. The casts below depend on these exact indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private TripleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        // The layout tag is cleared before the binding is stored under the
        // separate key.
        this.rootLayout.setTag(null);
        // Tag the root view with its binding.
        setRootTag(root);
        invalidateAll();
    }

    
    public TripleTextBindingImpl(final DataBindingComponent component, final View view, final ConstraintLayout rootLayout, final AppCompatTextView firstTextView, final AppCompatTextView secondTextView, final AppCompatTextView thirdTextView) {
        super(component, view, rootLayout, firstTextView, secondTextView, thirdTextView);
    }
    
    /**
     * No setter exists on this binding, so D() has nothing to bind and only clears the flags.
     */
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
    
    /**
     * After this sets bit 1, H() stays true until D() clears the flags.
     */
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
    public static final android.util.SparseIntArray viewsWithIds = VIEWS_WITH_IDS;
}
