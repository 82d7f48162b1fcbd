/*
 * Concrete binding for the navigation layout with no bound variables; its work is tracking one
 * dirty flag and forwarding each rebind, pending check and invalidation to the included banner
 * binding. The static tables describe four slots: index 1 holds an included layout, and indexes 2
 * and 3 hold views looked up by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.BannerBindingHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBindingImpl extends BottomNavBinding
{
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only invalidateAll sets this (to 2), and executeBindings resets it to 0.
     */
    public long dirtyFlags;
    
    static {
        (INCLUDES = new IncludedLayouts(4)).setIncludes(0, new String[] { "layout_banner_ad_container" }, new int[] { 1 }, new int[] { 2131558532 });
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps two view ids to slots 2 and 3; slot 1 is taken by the included layout above.
        BottomNavBindingImpl.VIEWS_WITH_IDS.put(2131362177, 2);
        BottomNavBindingImpl.VIEWS_WITH_IDS.put(2131361948, 3);
    }
    
    public BottomNavBindingImpl(final DataBindingComponent component, final View view, final BannerBindingHolder adContainer, final BottomNavigationView bottomNav, final FrameLayout frameContainer) {
        super(component, view, adContainer, bottomNav, frameContainer);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Called after the flags are cleared and outside the lock, so the included binding is
        // processed on every pass.
        this.adContainer.E();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; only when they are 0 does the answer
            // come from the included binding's H().
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.adContainer.H();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding's K() runs before requestRebind, so both are marked before the
        // rebind is scheduled.
        this.adContainer.K();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Returns true for any id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final IncludedLayouts includes = INCLUDES;
    public static final android.util.SparseIntArray viewsWithIds = VIEWS_WITH_IDS;
}
