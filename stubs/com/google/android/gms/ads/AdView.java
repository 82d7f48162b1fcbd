/*
 * Stand-in for play-services-ads-api (com.google.android.gms.ads), which no registry serves here:
 * the banner view (see BaseAdView: it loads nothing).
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
