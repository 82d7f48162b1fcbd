/*
 * Exposes the main screen's drawer, navigation view, app bar, toolbar, coordinator and the nested
 * QuranSettingsBinding as public final fields, all set once in the constructor from references a
 * subclass supplies.
 */
package app.databinding6;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppDrawerLayout;

public abstract class MainActivityBinding extends androidx.databinding.i {

    public static final int NO_FLAGS = 0;

    public final AppDrawerLayout drawer;
    public final NavigationView navigationView;
    public final QuranSettingsBinding settingsLayout;
    public final AppBarLayout appBar;
    public final AppToolbarGeneral toolbar;
    public final CoordinatorLayout coordinator;

    /**
     * Arguments arrive in a different order from the fields, with appBar first and navigationView
     * last, so callers must follow this parameter list rather than the field list.
     */
    public MainActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppBarLayout appBar, AppToolbarGeneral toolbar, CoordinatorLayout coordinator,
            AppDrawerLayout drawer, QuranSettingsBinding settingsLayout, NavigationView navigationView) {
        // 1 is passed up for the single nested binding field, settingsLayout.
        super(_bindingComponent, _root, 1);
        this.drawer = drawer;
        this.navigationView = navigationView;
        this.settingsLayout = settingsLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
    }

}
