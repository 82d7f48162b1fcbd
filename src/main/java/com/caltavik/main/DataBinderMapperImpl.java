/*
 * Turns views inflated from this module's layouts into their binding objects. A static table maps
 * each layout resource id to a local code from 1 to 5. getDataBinder looks up that code, checks
 * that the root view carries the expected "layout/<name>_0" tag, builds the matching binding and
 * clears that tag. collectDependencies names the other modules' mappers, and getLayoutId turns a
 * tag string back into a layout id through MainLayoutLookup.keys. The static initializer fills the
 * table before any method can read it.
 */
package com.caltavik.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.b_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i;

import app.databinding.BannerBindingHolder;
import app.mainlayouts.MainLayoutLookup;
import app.ui.binding.BottomNavBindingImpl;
import app.ui.binding.HomeLayoutBindingImpl;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.QuickAccessBindingImpl;
import app.ui.binding.TripleTextBindingImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caltavik.main.ui.view.HomeHeaderView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {

    /**
     * The initial capacity of 5 is below the seven entries put below, so the array grows as
     * needed. An id that is not present reads back as 0, which the methods here treat as a layout
     * this mapper does not handle.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(R.layout.activity_main_navigation, 1);
        LAYOUT_IDS.put(R.layout.custom_home_header_view, 2);
        // Because view_triple_text shares code 2, its views go through the custom_home_header_view
        // branch and must carry that layout's tag, or getDataBinder throws
        // IllegalArgumentException.
        LAYOUT_IDS.put(R.layout.view_triple_text, 2); // the repeat of custom_home_header_view that the code inflates
        LAYOUT_IDS.put(R.layout.fragment_home, 3);
        // In the same way, home_fragment shares code 3, so its views are checked against the
        // fragment_home tag.
        LAYOUT_IDS.put(R.layout.home_fragment, 3); // the repeat of fragment_home that the code inflates
        LAYOUT_IDS.put(R.layout.layout_quick_access, 4);
        LAYOUT_IDS.put(R.layout.layout_quick_access_item, 5);
    }

    /**
     * Builds a new list of eleven fresh mapper instances on every call, and the capacity passed
     * matches that count.
     */
    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tordarex.DataBinderMapperImpl());
        result.add(new com.example.firebasehuawei.DataBinderMapperImpl());
        result.add(new com.caltavik.ads.DataBinderMapperImpl());
        result.add(new com.caltavik.core.DataBinderMapperImpl());
        result.add(new com.caltavik.domain.DataBinderMapperImpl());
        result.add(new com.caltavik.generaladapter.DataBinderMapperImpl());
        result.add(new com.caltavik.popupreminder.DataBinderMapperImpl());
        result.add(new com.caltavik.prayer.DataBinderMapperImpl());
        result.add(new com.caltavik.sharedui.DataBinderMapperImpl());
        result.add(new com.caltavik.tasbih.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // An unmapped layoutId reads as 0, skips the whole block and reaches the null return at
        // the end.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For every mapped layout a missing tag fails here, before the switch, so the string
            // comparisons below always receive a non-null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_main_navigation_0".equals(tag)) {
                        // The returned array is read by slot: 0 is the root ConstraintLayout, 1
                        // the included banner binding, 2 the FrameLayout container and 3 the
                        // BottomNavigationView.
                        Object[] bindings = i.N(view, 4, BottomNavBindingImpl.includes, BottomNavBindingImpl.viewsWithIds);
                        BannerBindingHolder banner = (BannerBindingHolder) bindings[1];
                        BottomNavigationView navigationView = (BottomNavigationView) bindings[3];
                        FrameLayout container = (FrameLayout) bindings[2];
                        BottomNavBindingImpl binding = new BottomNavBindingImpl(null, view, banner, navigationView, container);
                        // -1L sets all 64 bits, marking every bound field as changed before
                        // invalidateAll runs.
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = (BannerBindingHolder) bindings[1];
                        // The banner slot can be null, so it is handed to i.h only when present.
                        if (included != null) {
                            i.h(included, binding);
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // invalidateAll comes last, after every view is in place and the root tags
                        // are set, so the first binding pass sees the finished object.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_main_navigation is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/custom_home_header_view_0".equals(tag)) {
                        // Eight slots are read for this layout. Only the root layout at 0 and the
                        // text views at 6, 7 and 5 reach the constructor, in that argument order.
                        Object[] bindings = i.N(view, 8, null, TripleTextBindingImpl.viewsWithIds);
                        Guideline guideline = (Guideline) bindings[1];
                        Guideline guideline1 = (Guideline) bindings[3];
                        Guideline guideline2 = (Guideline) bindings[2];
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        AppImageView imageView = (AppImageView) bindings[4];
                        AppCompatTextView textView = (AppCompatTextView) bindings[6];
                        AppCompatTextView textView1 = (AppCompatTextView) bindings[7];
                        AppCompatTextView textView2 = (AppCompatTextView) bindings[5];
                        TripleTextBindingImpl binding = new TripleTextBindingImpl(null, view, layout, textView, textView1, textView2);
                        binding.dirtyFlags = -1L;
                        // Removes the layout tag checked above from the root view.
                        binding.rootLayout.setTag(null);
                        // Tag the root view with its binding.
                        view.setTag(2131362042, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for custom_home_header_view is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        // Six slots are read: 0 is the root CoordinatorLayout, 3 the header, 4 the
                        // toolbar and 5 the recycler. The constructor takes toolbar, root, header
                        // and recycler in that order.
                        Object[] bindings = i.N(view, 6, null, HomeLayoutBindingImpl.viewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        AppToolbarGeneral toolbar = (AppToolbarGeneral) bindings[4];
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                        HomeHeaderView headerView = (HomeHeaderView) bindings[3];
                        AppRecyclerView recyclerView = (AppRecyclerView) bindings[5];
                        HomeLayoutBindingImpl binding = new HomeLayoutBindingImpl(null, view, toolbar, coordinatorLayout, headerView, recyclerView);
                        binding.dirtyFlags = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        // Tag the root view with its binding.
                        view.setTag(2131362042, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/layout_quick_access_0".equals(tag)) {
                        // This binding is built from the view alone, but the null-tag and
                        // tag-string checks above still apply to it.
                        return new QuickAccessBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_quick_access is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/layout_quick_access_item_0".equals(tag)) {
                        return new ImageTextItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_quick_access_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table, because each mapped code has a case
        // that either returns or throws.
        return null;
    }

    /**
     * Every path that does not throw returns null: an empty array, an unmapped id and a tagged
     * first view all give null. Only an untagged first view of a mapped layout throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Checked first so that the views[0] read below cannot go out of bounds.
        if (views.length == 0) {
            return null;
        }
        if (LAYOUT_IDS.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) MainLayoutLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
