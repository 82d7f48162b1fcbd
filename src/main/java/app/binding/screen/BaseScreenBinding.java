/*
 * Holds the views of one inflated qibla screen in final fields that the constructor sets once. The
 * class is abstract, so a subclass supplies those views. The getters return some of the same view
 * objects under the names the qibla code uses.
 */
package app.binding.screen;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.other.ScreenAlertView;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import app.databinding.BannerBindingHolder;

/**
 * The qibla screen (fragment_qibla): the included banner, its images, texts and the screen alert.
 */
public abstract class BaseScreenBinding extends androidx.databinding.i
{
/**
 * getLayoutAd returns this same holder, so ad code reaches the banner container through it.
 */
public final BannerBindingHolder layoutBannerAdContainer;
public final AppImageView imageView;
public final AppImageView imageView2;
public final AppImageView imageView3;
/**
 * No getter renames this alert, appCompatTextView, appTextView4, appTextView5 or view, so callers
 * read these public fields directly.
 */
public final ScreenAlertView screenAlertView;
public final AppTextView appTextView;
public final AppTextView appTextView2;
public final AppTextView appTextView3;
public final AppCompatTextView appCompatTextView;
public final AppTextView appTextView4;
public final AppTextView appTextView5;
public final View view;

// The qibla screen's names for these views (QiblaFragment, QiblaProvider and the qibla routines read them).
public BannerBindingHolder getLayoutAd() { return layoutBannerAdContainer; }
public AppImageView getIvCompass() { return imageView; }
public AppImageView getIvQiblaArrow() { return imageView2; }
public AppImageView getTopShadowView() { return imageView3; }
public AppTextView getTvLocation() { return appTextView; }
public AppTextView getCoordinatesView() { return appTextView2; }
public AppTextView getBearingView() { return appTextView3; }

/**
 * Each argument is stored unchanged in the field of the same name. Several arguments share a type
 * (four AppTextViews in a row, three AppImageViews), so passing them in the wrong order still
 * compiles and binds the wrong widgets.
 */
public BaseScreenBinding(DataBindingComponent bindingComponent, View root, BannerBindingHolder layoutBannerAdContainer, AppImageView imageView, AppImageView imageView2, AppImageView imageView3, ScreenAlertView screenAlertView, AppTextView appTextView, AppTextView appTextView2, AppTextView appTextView3, AppCompatTextView appCompatTextView, AppTextView appTextView4, AppTextView appTextView5, View view)
{
    super(bindingComponent, root, 1);
    this.layoutBannerAdContainer = layoutBannerAdContainer;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.screenAlertView = screenAlertView;
    this.appTextView = appTextView;
    this.appTextView2 = appTextView2;
    this.appTextView3 = appTextView3;
    this.appCompatTextView = appCompatTextView;
    this.appTextView4 = appTextView4;
    this.appTextView5 = appTextView5;
    this.view = view;
}
}
