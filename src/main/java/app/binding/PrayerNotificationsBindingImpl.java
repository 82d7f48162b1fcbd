/*
 * Binding that fills three PrayerItemBinding rows with fixed icons and string titles loaded
 * through the root view's context and resources. invalidateAll sets bit 8 and calls K() on each
 * child before requestRebind; executeBindings pushes icons and titles only when bit 8 is set, then
 * calls E() on every child on each pass. hasPendingBindings checks this binding's own flags first
 * and then asks the children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public final class PrayerNotificationsBindingImpl extends PrayerNotificationsBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Only bit 8 is used, set by invalidateAll; it is read and cleared under this object's lock.
     */
    public long dirtyFlags;

    static {
        // The include table names the same layout three times, at indexes 1, 2 and 3 with one
        // layout id, giving three copies of the item row; the table is also published as
        // sIncludes.
        IncludedLayouts layouts = new IncludedLayouts(6);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"layout_prayer_notifications_item", "layout_prayer_notifications_item", "layout_prayer_notifications_item"}, new int[]{1, 2, 3}, new int[]{2131558550, 2131558550, 2131558550});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362717, 4);
        sparseIntArray.put(2131362173, 5);
    }

    public PrayerNotificationsBindingImpl(androidx.databinding.DataBindingComponent mBindingComponent, View root, PrayerItemBinding item1, PrayerItemBinding item2, PrayerItemBinding item3) {
        super(mBindingComponent, root, item1, item2, item3);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each child setter marks its own dirty bit and requests a rebind, so these values are
        // held in the children rather than written to views here.
        if ((j & 8) != 0) {
            this.item1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231087));
            this.item1.setTitle(getRoot().getResources().getString(2131952101));
            this.item2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231089));
            this.item2.setTitle(getRoot().getResources().getString(2131952103));
            this.item3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231090));
            this.item3.setTitle(getRoot().getResources().getString(2131952104));
        }
        // Runs on every pass, whether or not bit 8 was set, in the order item1, item3, item2.
        this.item1.E();
        this.item3.E();
        this.item2.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; children are asked in the order
        // item1, item3, item2, and the first true answer ends the check.
        if (this.item1.H()) {
            return true;
        }
        if (this.item3.H()) {
            return true;
        }
        if (this.item2.H()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.item1.K();
        this.item3.K();
        this.item2.K();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final IncludedLayouts sIncludes = includes;
    public static final android.util.SparseIntArray sViewsWithIds = viewsWithIds;
}
