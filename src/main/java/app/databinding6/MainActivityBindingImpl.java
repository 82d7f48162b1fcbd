package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppDrawerLayout;

/**
 * Main activity binding whose only child binding is settingsLayout. D(), H() and K() forward to it
 * after handling this binding's own flag.
 */
public final class MainActivityBindingImpl extends MainActivityBinding {
    /**
     * Built by the module mapper for layout/activity_main_quran_reading_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The second argument sets how many slots the returned array has. With 7,
        // indices 0 to 6 are valid, and every mapped[...] read in this case must
        // stay below 7. The includes and id map come from the binding class being
        // built, so the slot read for each view must agree with that class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppBarLayout) bindings[4], (AppToolbarGeneral) bindings[5], (CoordinatorLayout) bindings[3], (AppDrawerLayout) bindings[0], (QuranSettingsBinding) bindings[2], (NavigationView) bindings[1]);
        // Each cast throws ClassCastException if the view in that slot has another
        // type. A change to a view's class in the layout must be matched by the
        // cast here, in every case.
        // -1L has all 64 bits set, so no bit of mDirtyFlags is clear when K is
        // called below. Every case sets it this way, right after the constructor.
        this.dirtyFlags = -1L;
        // Clearing the plain tag removes the "layout/..." string checked above.
        // The binding is stored with setTag(int, Object), and View keeps keyed
        // tags apart from the plain tag, so this does not remove the binding
        // stored under 2131362042.
        ((AppDrawerLayout) bindings[0]).setTag(null);
        setContainedBinding((QuranSettingsBinding) bindings[2]);
        this.navigationView.setTag(null);
        // This case stores the binding on the root under key 2131362042 directly,
        // where most other cases call P(view) instead. This keyed entry is
        // independent of the plain tags cleared above.
        setRootTag(root);
        // K comes last in every case, after all fields, h links and tags have been
        // set.
        invalidateAll();
    }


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
        // Seven slots, 0 to 6. Slot 1 holds the include container, the include takes slot 2, and
        // the mapped ids take slots 3 to 6.
        sIncludes = new IncludedLayouts(7);
        // drawer_quran_settings is included inside the view at slot 1 and takes slot 2. The three
        // arrays are matched by index.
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
        settingsLayout.executePendingBindings();
    }

    /**
     * Returns true as soon as either this binding or settingsLayout is dirty. The child is asked
     * outside this lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        if(settingsLayout.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Sets 2, which is 1 << 1 for one child. Then it refreshes settingsLayout and calls O().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
            settingsLayout.invalidateAll();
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
