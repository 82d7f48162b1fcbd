/*
 * Holds typed references to the main navigation screen's views: an included banner binding, the
 * bottom navigation view and a frame container. The constructor stores them, and inflate() builds
 * the layout from a LayoutInflater with the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BannerBindingHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends androidx.databinding.i
{
    public static final int DEFAULT_VALUE;
    public final BannerBindingHolder adContainer;
    public final BottomNavigationView bottomNav;
    /** MainNavigationActivity's name for the bottom navigation view. */
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout frameContainer;
    
    static {
        // Set once here and never changed, so it always reads 0.
        DEFAULT_VALUE = 0;
    }
    
    public BottomNavBinding(final DataBindingComponent component, final View view, final BannerBindingHolder adContainer, final BottomNavigationView bottomNav, final FrameLayout frameContainer) {
        super(component, view, 1);
        this.adContainer = adContainer;
        this.bottomNav = bottomNav;
        // Both final fields get the same argument, so bottomNav and bottomNavigation always name
        // one view.
        this.bottomNavigation = bottomNav;
        this.frameContainer = frameContainer;
    }

    public static BottomNavBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and a false attach flag, the returned root is not added to any view
        // group; the caller must attach it, for example through setContentView(getRoot()).
        return inflateInternal(inflater, com.caltavik.main.R.layout.activity_main_navigation, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
