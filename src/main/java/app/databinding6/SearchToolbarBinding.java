/*
 * Holds a tabbed search screen's views as public final fields: an AppSearchToolbar, a
 * CoordinatorLayout, an AppTabLayout, a ViewPager2 and the nested NavigationBinding, each set once
 * from the subclass constructor.
 */
package app.databinding6;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.widgets.AppTabLayout;

public abstract class SearchToolbarBinding extends androidx.databinding.i {

    public final NavigationBinding navigation;
    public final CoordinatorLayout coordinator;
    public final AppTabLayout tabLayout;
    public final ViewPager2 pager;
    public final AppSearchToolbar toolbar;

    public SearchToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppSearchToolbar toolbar, CoordinatorLayout coordinator,
            NavigationBinding navigation, AppTabLayout tabLayout, ViewPager2 pager) {
        // 1 is passed up for the single nested binding field, navigation.
        super(_bindingComponent, _root, 1);
        this.navigation = navigation;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.toolbar = toolbar;
    }

}
