package adsrow;

import android.view.View;

import com.caltavik.ads.views.widget.AppNativeAdView;

/**
 * Binding of row_native_ad (the ads module's native-ad list row), built by the ads mapper: the
 * layout's only bound view is its AppNativeAdView root, kept as adView; it binds no variables.
 */
public final class RowNativeAdBinding extends androidx.databinding.i {

    public final AppNativeAdView adView;

    public RowNativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppNativeAdView adView) {
        super(bindingComponent, root, 0);
        this.adView = adView;
    }
}
