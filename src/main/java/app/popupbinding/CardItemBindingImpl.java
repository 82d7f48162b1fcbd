/*
 * Completes the card item binding with no variables. executeBindings writes no view and only
 * clears the dirty flag, so the views keep whatever the layout or callers gave them.
 */
package app.popupbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class CardItemBindingImpl extends CardItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor does not invalidate, so hasPendingBindings stays false until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View view, CardView cardView, TextView titleText, TextView valueText, TextView unitText) {
        super(bindingComponent, view, cardView, titleText, valueText, unitText);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and value while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        viewIds.put(2131362719, 1);
        viewIds.put(2131362730, 2);
        viewIds.put(2131362729, 3);
    }

    /**
     * Nothing is observed, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
