package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included banner layout (layout_banner_ad_container, 2131558532): the frame the ad view is added to,
 * and whether an ad is bound.
 */
public abstract class BannerBindingHolder extends androidx.databinding.i
{
    public final FrameLayout adViewContainer;

    protected BannerBindingHolder(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final int localFieldCount, final FrameLayout adViewContainer) {
        super(bindingComponent, view, localFieldCount);
        this.adViewContainer = adViewContainer;
    }

    public abstract void setIsBound(Boolean isBound);
}
