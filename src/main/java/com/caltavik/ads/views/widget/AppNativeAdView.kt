package com.caltavik.ads.views.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The ads module's native-ad container, the root view of row_native_ad (inflated from the layout,
 * hence the context/attrs constructor). The ads mapper only casts to it and clears its tag, so it
 * adds nothing to the SDK's NativeAdView.
 */
class AppNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdView(context, attrs, defStyleAttr)
