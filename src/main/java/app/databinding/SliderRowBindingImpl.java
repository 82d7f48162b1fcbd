package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class SliderRowBindingImpl extends SliderRowBinding
{
    /**
     * Maps eleven view ids to slots 1 through 11.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Only 0 and 1 are ever stored here.
     */
    public long dirtyFlags;
    
    static {
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362192, 1);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362194, 2);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362195, 3);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362193, 4);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362504, 5);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362715, 6);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362705, 7);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362280, 8);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362567, 9);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362702, 10);
        SliderRowBindingImpl.VIEWS_BY_ID.put(2131362728, 11);
    }
    /**
     * Built by the module mapper for layout/layout_daltara_sound_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public SliderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 12 covers indexes 0 to 11. Index 0 is the ConstraintLayout
        // root, 1 to 4 are guidelines and 5 to 11 are the row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS_BY_ID));
    }

    private SliderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppImageView) bindings[8], (AppCompatRadioButton) bindings[5], (AppCompatSeekBar) bindings[9], (AppTextView) bindings[10], (AppTextView) bindings[7], (AppTextView) bindings[6], (AppTextView) bindings[11]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    public SliderRowBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppImageView imageView, final AppCompatRadioButton radioButton, final AppCompatSeekBar seekBar, final AppTextView textView, final AppTextView textView2, final AppTextView textView3, final AppTextView textView4) {
        super(bindingComponent, view, imageView, radioButton, seekBar, textView, textView2, textView3, textView4);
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
            // hasPendingBindings stays true from here until the next executeBindings clears it.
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
