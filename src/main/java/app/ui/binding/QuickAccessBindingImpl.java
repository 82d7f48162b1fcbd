/*
 * Binds a quick-access grid of six included item layouts, each an ImageTextItemBinding.
 * Construction maps eight slots (root, six items, one id-found view), registers each item as a
 * contained binding, creates one click listener per item and then calls invalidateAll. The first
 * pass after that sets each item's click listener, tint, icon and text from resources, and every
 * pass then calls E() on each item in order 1 to 6. Pending checks and invalidation walk the same
 * six items after this binding's own flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.quickaccess.QuickAccessItem;
import ui.click.ActionClickListener;

public final class QuickAccessBindingImpl extends QuickAccessBinding
{
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ActionClickListener itemListener1;
    public final ActionClickListener itemListener2;
    public final ActionClickListener itemListener3;
    public final ActionClickListener itemListener4;
    public final ActionClickListener itemListener5;
    public final ActionClickListener itemListener6;
    public long dirtyFlags;
    
    static {
        (INCLUDES = new IncludedLayouts(8)).setIncludes(0, new String[] { "layout_quick_access_item", "layout_quick_access_item", "layout_quick_access_item", "layout_quick_access_item", "layout_quick_access_item", "layout_quick_access_item" }, new int[] { 1, 2, 3, 4, 5, 6 }, new int[] { 2131558552, 2131558552, 2131558552, 2131558552, 2131558552, 2131558552 });
        VIEWS_WITH_IDS = new SparseIntArray();
        // The only view found by id, in slot 7; slots 1 to 6 are the included items.
        QuickAccessBindingImpl.VIEWS_WITH_IDS.put(2131362173, 7);
    }
    
    public QuickAccessBindingImpl(final View view) {
        // The include table marks slots 1 to 6 as item layouts, so the mapper returns their
        // bindings rather than raw views.
        this(view, ViewDataBinding.mapBindings(null, view, 8, QuickAccessBindingImpl.INCLUDES, QuickAccessBindingImpl.VIEWS_WITH_IDS));
    }
    
    private QuickAccessBindingImpl(final View view, final Object[] array) {
        // Array slots 6, 5, 2, 4, 1, 3 are passed in that order as the six item bindings.
        super(null, view, (ImageTextItemBinding)array[6], (ImageTextItemBinding)array[5], (ImageTextItemBinding)array[2], (ImageTextItemBinding)array[4], (ImageTextItemBinding)array[1], (ImageTextItemBinding)array[3]);
        final Flow flow = (Flow)array[7];
        // Replaced by invalidateAll's 128 at the end of the constructor.
        this.dirtyFlags = -1L;
        final ViewDataBinding item6Binding = super.item6;
        if (item6Binding != null) {
            // Each item binding is registered as contained by this one, skipping any slot the
            // mapper left null.
            setContainedBinding(item6Binding);
        }
        final ViewDataBinding item5Binding = super.item5;
        if (item5Binding != null) {
            setContainedBinding(item5Binding);
        }
        final ViewDataBinding item2Binding = super.item2;
        if (item2Binding != null) {
            setContainedBinding(item2Binding);
        }
        final ViewDataBinding item4Binding = super.item4;
        if (item4Binding != null) {
            setContainedBinding(item4Binding);
        }
        final ViewDataBinding item1Binding = super.item1;
        if (item1Binding != null) {
            setContainedBinding(item1Binding);
        }
        final ViewDataBinding item3Binding = super.item3;
        if (item3Binding != null) {
            setContainedBinding(item3Binding);
        }
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Each listener gets this binding and the number of its item; they are created once here
        // and attached in the first pass.
        this.itemListener6 = new ActionClickListener(this, 6, 0);
        this.itemListener4 = new ActionClickListener(this, 4, 0);
        this.itemListener2 = new ActionClickListener(this, 2, 0);
        this.itemListener5 = new ActionClickListener(this, 5, 0);
        this.itemListener3 = new ActionClickListener(this, 3, 0);
        this.itemListener1 = new ActionClickListener(this, 1, 0);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x80 is the full-rebind bit set by K()
        if ((dirtyFlags & 0x80L) != 0x0L) {
            // This block runs after invalidateAll, whose 128 is this bit; a pass with only
            // setItem's 0x40 skips it, since 0x40 & 0x80 = 0.
            super.item6.getRoot().setOnClickListener(this.itemListener6);
            // Each child setter marks that child's own bit and requests its rebind, so the values
            // are applied in the child's own pass.
            super.item6.setTint(ViewDataBinding.getColorFromResource(getRoot(), 2131099738));
            super.item6.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231079));
            super.item6.setText(getRoot().getResources().getString(2131951874));
            super.item5.getRoot().setOnClickListener(this.itemListener5);
            super.item5.setTint(ViewDataBinding.getColorFromResource(getRoot(), 2131099737));
            super.item5.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231076));
            super.item5.setText(getRoot().getResources().getString(2131952052));
            super.item2.getRoot().setOnClickListener(this.itemListener2);
            super.item2.setTint(ViewDataBinding.getColorFromResource(getRoot(), 2131099739));
            super.item2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231081));
            super.item2.setText(getRoot().getResources().getString(2131952368));
            super.item4.getRoot().setOnClickListener(this.itemListener4);
            super.item4.setTint(ViewDataBinding.getColorFromResource(getRoot(), 2131099740));
            super.item4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231082));
            super.item4.setText(getRoot().getResources().getString(2131952369));
            super.item1.getRoot().setOnClickListener(this.itemListener1);
            super.item1.setTint(ViewDataBinding.getColorFromResource(getRoot(), 2131099741));
            super.item1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231083));
            super.item1.setText(getRoot().getResources().getString(2131952370));
            super.item3.getRoot().setOnClickListener(this.itemListener3);
            super.item3.setTint(ViewDataBinding.getColorFromResource(getRoot(), 2131099742));
            super.item3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231084));
            super.item3.setText(getRoot().getResources().getString(2131952371));
        }
        // These calls run on every pass, whether or not any of this binding's bits were set.
        super.item1.E();
        super.item2.E();
        super.item3.E();
        super.item4.E();
        super.item5.E();
        super.item6.E();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then each item's H() in order 1 to 6;
            // the first true ends the check.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.item1.H()) {
            return true;
        }
        if (super.item2.H()) {
            return true;
        }
        if (super.item3.H()) {
            return true;
        }
        if (super.item4.H()) {
            return true;
        }
        if (super.item5.H()) {
            return true;
        }
        if (super.item6.H()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the bit that gates the resource block in executeBindings.
            this.dirtyFlags = 128L;
        }
        // Every item's K() runs before requestRebind, so all six are marked before the rebind is
        // scheduled.
        super.item1.K();
        super.item2.K();
        super.item3.K();
        super.item4.K();
        super.item5.K();
        super.item6.K();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Returns false for every id; the item is set through setItem instead.
        return false;
    }
    
    @Override
    public final void setItem(final QuickAccessItem item) {
        super.item = item;
        synchronized (this) {
            // 0x40 is OR-ed in, so a pending full-rebind bit from invalidateAll is kept.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
