/*
 * Implements the slider-row binding with an eleven-entry VIEWS_BY_ID table (slots 1 to 11) and no
 * bound expressions. The flag word is only a pending marker. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it without touching the seek bar, radio button or text
 * views, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class SliderRowBindingImpl extends SliderRowBinding
{
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    static {
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362192, 1);
        // Slots follow put order. These first four keys also appear in PrayTimeRowsBindingImpl, at
        // slots 8 to 11 there, because each table numbers its own slots.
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
     * Forwards the views in the base's parameter order: image, radio button, seek bar, then title,
     * subtitle, value and unit text views.
     */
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Returns true for any id without storing the value, so the flags are left as they were.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_BY_ID;
}
