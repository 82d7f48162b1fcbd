/*
 * Concrete binding for the toolbar, banner and list layout. It has no variables of its own, so its
 * work is keeping the nested banner binding in step: hasPendingBindings and invalidateAll pass
 * through to bannerAd, and executeBindings clears the local flags before its single call on
 * bannerAd.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

import app.databinding.BannerBindingHolder;

public final class GeneralToolbarAdBindingImpl extends GeneralToolbarAdBinding {
    public long dirtyFlags;

    /**
     * Five slots: the include sits inside index 0, the banner takes index 1, and indices 2 to 4
     * come from viewIdMap.
     */
    public static final IncludedLayouts includedLayouts =
        new IncludedLayouts(5);

    // The banner ad container layout is included at binding index 1
    static {
        includedLayouts.setIncludes(0,
            new String[] {"layout_banner_ad_container"},
            new int[] {1},
            new int[] {2131558532});
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361918, 2);
        viewIdMap.put(2131362727, 3);
        viewIdMap.put(2131362526, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
                bannerAd.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0
            ) {
                return true;
            }
        }
        // A pending change in the banner counts as pending here too, so a rebind check on this
        // binding also covers the included layout.
        if (bannerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The banner is invalidated as well, so a full rebind refreshes the included layout and
        // not only this one.
        bannerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {

        // Returns true for any id without storing anything, since the class has no variable
        // fields.
        return true;
    }

    public GeneralToolbarAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppToolbarGeneral toolbar, BannerBindingHolder bannerAd, AppRecyclerView recyclerView) {
        super(bindingComponent, root, toolbar, bannerAd, recyclerView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final IncludedLayouts includes = includedLayouts;
    public static final android.util.SparseIntArray viewsWithIds = viewIdMap;
}
