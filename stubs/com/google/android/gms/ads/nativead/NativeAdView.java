/*
 * Stand-in for play-services-ads-api (Google Mobile Ads), which no registry serves here: the
 * container view of a native ad, inflated by the ads module's layouts (row_native_ad,
 * admob_native_unified). No ad is ever bound, so it lays out its children as a FrameLayout.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
