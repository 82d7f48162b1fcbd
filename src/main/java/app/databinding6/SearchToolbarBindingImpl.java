/*
 * Builds the search-toolbar binding from an inflated root. mapBindings fills an eight-slot array
 * using both the include table and the id table, and the private constructor casts each slot to
 * its view or to the included NavigationBinding. After construction, every lifecycle call is
 * mirrored onto navigation. invalidateAll sets dirtyFlags to 2 and calls navigation.K() before
 * requestRebind(); executeBindings clears the flags and calls navigation.E(); hasPendingBindings
 * also checks navigation.H().
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.widgets.AppTabLayout;


public final class SearchToolbarBindingImpl extends SearchToolbarBinding {
    public final FrameLayout continueReadContainer;

    public SearchToolbarBindingImpl(View root) {
        // Eight slots. For example, slot 5 comes from R.id.toolbar and becomes the
        // AppSearchToolbar, slot 2 comes from the layout_quran_continue_read include and becomes
        // navigation, and slot 0 is cast to the CoordinatorLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBindingImpl(View root,
                                     Object[] bindings) {
        super(null, root, (AppSearchToolbar) bindings[5], (CoordinatorLayout) bindings[0],
                (NavigationBinding) bindings[2], (AppTabLayout) bindings[6], (ViewPager2) bindings[7]);
        // these views have no fields; only their types are checked
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        // A view of another type in slot 3 or 4 throws ClassCastException while the binding is
        // being constructed.
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        coordinator.setTag(null);
        // The nested binding is registered as contained only when slot 2 held one.
        if (navigation != null) {
            setContainedBinding(navigation);
        }
        continueReadContainer = (FrameLayout) bindings[1];
        continueReadContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_quran_continue_read"}, new int[]{2}, new int[]{R.layout.layout_quran_continue_read});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    /**
     * -1 sets every bit, but it applies only after super(...) returns. The invalidateAll call at
     * the end of the constructor then overwrites it with 2.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        navigation.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        if(navigation.H()) return true;
        return false;
    }

    /**
     * 2 is 1 << 1, for the one child. navigation.invalidateAll() runs before O().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
            navigation.K();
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
