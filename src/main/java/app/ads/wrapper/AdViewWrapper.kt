/*
 * Data class wrapping a single AdView, with value-based equality.
 */
package app.ads.wrapper

import app.ads.banner.AdView

data class AdViewWrapper(val adView: AdView)
