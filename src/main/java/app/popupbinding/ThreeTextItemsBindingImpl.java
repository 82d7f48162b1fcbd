/*
 * Builds a frame with a linear layout that includes the same row layout three times, and fills the
 * rows' labels and values from string resources. invalidateAll sets bit 8 here and invalidates
 * each row. executeBindings then writes the strings through the row setters, which mark the rows
 * dirty, and runs each row's pending bindings in the same pass. hasPendingBindings reports true
 * when this binding or any row is pending.
 */
package app.popupbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


public final class ThreeTextItemsBindingImpl extends ThreeTextItemsBinding {

    /**
     * Five binding slots; the static block records that the view in slot 1 holds three includes
     * whose bindings land in slots 2, 3 and 4.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        includedLayouts.setIncludes(1, new String[]{"item_interval_selection", "item_interval_selection", "item_interval_selection"},
                new int[]{2, 3, 4}, new int[]{2131558529, 2131558529, 2131558529});
    }

    public ThreeTextItemsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, includedLayouts, null));
    }

    private ThreeTextItemsBindingImpl(View view, Object[] bindings) {
        // secondItem comes from slot 4 and thirdItem from slot 3.
        super(null, view, (TextItemBinding) bindings[2], (TextItemBinding) bindings[4], (TextItemBinding) bindings[3]);
        if (firstItem != null) {
            setContainedBinding(firstItem);
        }
        if (secondItem != null) {
            setContainedBinding(secondItem);
        }
        if (thirdItem != null) {
            setContainedBinding(thirdItem);
        }
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        // Sets bit 8 and invalidates every row, so the first pass fills all resource strings and
        // rewrites both views of each row.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 8) != 0) {
            // firstItem gets only a label; its value stays null unless a caller sets it, so its
            // value view is hidden once the row's bindings run.
            firstItem.setLabelText(getRoot().getResources().getString(2131951941));
            secondItem.setValueText(getRoot().getResources().getString(2131952274));
            secondItem.setLabelText(getRoot().getResources().getString(2131951972));
            thirdItem.setValueText(getRoot().getResources().getString(2131952275));
            thirdItem.setLabelText(getRoot().getResources().getString(2131951973));
        }
        // The rows run on every pass, even when bit 8 is clear, so setters called on a row
        // directly still reach its views.
        // executeBindingsOn (E): the rows are contained bindings, whose executePendingBindings hands the call back to
        // this binding while it executes, which only asks for another frame, and again on that frame.
        firstItem.E();
        thirdItem.E();
        secondItem.E();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier flags with 8, the only bit executeBindings tests.
            this.dirtyFlags = 8;
        }
        firstItem.invalidateAll();
        thirdItem.invalidateAll();
        secondItem.invalidateAll();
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
