/*
 * Drives the main-activity binding by mirroring each lifecycle call onto the nested settingsLayout
 * binding. invalidateAll sets dirtyFlags to 2 and calls settingsLayout.K() before requestRebind().
 * executeBindings zeroes the flags under the lock and then calls settingsLayout.E().
 * hasPendingBindings is true while the flags are nonzero or settingsLayout.H() returns true.
 * setVariable and onFieldChange keep no state.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppDrawerLayout;

public final class MainActivityBindingImpl extends MainActivityBinding {

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar,
            AppToolbarGeneral toolbar,
            CoordinatorLayout coordinator,
            AppDrawerLayout drawer,
            QuranSettingsBinding settingsLayout,
            NavigationView navigationView) {
        super(bindingComponent, root, appBar, toolbar, coordinator, drawer, settingsLayout, navigationView);
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to cover slots 0 to 6: the drawer_quran_settings include takes slot 2 and the
        // four ids take slots 3 through 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"drawer_quran_settings"}, new int[]{2}, new int[]{R.layout.drawer_quran_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        settingsLayout.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        if(settingsLayout.H()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, one place above the single nested binding. QuranSettingsBindingImpl,
            // which has seven nested bindings, uses 1 << 7 = 128 in the same role. The lock keeps
            // this write consistent with the reads in hasPendingBindings and the reset in
            // executeBindings.
            dirtyFlags = 2;
        }
            settingsLayout.K();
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
