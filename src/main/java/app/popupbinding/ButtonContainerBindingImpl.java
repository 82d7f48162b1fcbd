/*
 * Binds a frame layout holding a material button, with no variables and no expressions. The public
 * constructor maps the view into a two-slot bindings array and hands it to the private
 * constructor. The only state is a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.popupbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.databinding.ScreenBinding;

public final class ButtonContainerBindingImpl extends ScreenBinding {

    /**
     * Passed to mapBindings as its view-id table; its one entry puts the matching child view in
     * slot 1, where the constructor reads a MaterialButton.
     */
    public static final SparseIntArray viewIds;

    /**
     * The constructor's invalidateAll replaces this with 1, so a new binding reports pending
     * bindings until its first executeBindings.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    public ButtonContainerBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private ButtonContainerBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        MaterialButton button = (MaterialButton) bindings[1];
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361966, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
