package adsbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.BannerBindingHolder;

/**
 * Binding of layout_banner_ad_container, the banner frame that many screens include, built by the
 * ads mapper from the root view. The frame the ad view is added to (adViewContainer) is found by id.
 * isBound is kept for BannerAdViewHolder; no view of the layout depends on it.
 */
public final class LayoutBannerAdContainerBinding extends BannerBindingHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.adViewContainer, 1);
    }

    private Boolean mIsBound;

    public LayoutBannerAdContainerBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private LayoutBannerAdContainerBinding(View root, Object[] bindings) {
        super(null, root, 0, (FrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsBound(Boolean isBound) {
        this.mIsBound = isBound;
    }
}
