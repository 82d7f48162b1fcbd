/*
 * Stand-in for play-services-ads-api (Google Mobile Ads), which no registry serves here: the view
 * that shows a native ad's media, inflated by the ads module's admob_native_unified layout. No ad
 * is ever bound, so it stays an empty FrameLayout.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
