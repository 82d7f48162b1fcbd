package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltavik.duas.ui.views.AthkarReadingToolbar;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppToolbar;
import app.databinding.BannerBindingHolder;

/**
 * Binding of fragment_duaa_list, built by the duas mapper: the included banner (slot 1), the app bar
 * with its collapsing toolbar, toolbar and reading toolbar, and the duaa list. It binds no variables
 * of its own; the banner include is invalidated, checked and executed along with it.
 */
public final class FragmentDuaaListBinding extends androidx.databinding.i {
    /** Slot 1 holds the included layout_banner_ad_container; the other views carry binding tags and no ids. */
    public static final IncludedLayouts includes = new IncludedLayouts(8);
    public static final SparseIntArray viewsWithIds = null;

    static {
        includes.setIncludes(0, new String[]{"layout_banner_ad_container"}, new int[]{1}, new int[]{2131558532});
    }

    public final AppBarLayout appBarLayout;
    public final AthkarReadingToolbar readingToolbar;
    public final BannerBindingHolder includedBanner;
    public final LinearLayout rootLayout;
    public final AppRecyclerView recyclerView;
    public final AppToolbar appToolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    public FragmentDuaaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, AthkarReadingToolbar readingToolbar,
            BannerBindingHolder includedBanner, LinearLayout rootLayout, AppRecyclerView recyclerView, AppToolbar appToolbar,
            CollapsingToolbarLayout collapsingToolbar) {
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.readingToolbar = readingToolbar;
        this.includedBanner = includedBanner;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.appToolbar = appToolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        includedBanner.E();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBanner.H()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedBanner.K();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
