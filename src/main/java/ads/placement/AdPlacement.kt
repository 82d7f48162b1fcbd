/*
 * The screens that carry ads (app.ads8.ScreenAdsProvider). Not in the first commit: written from
 * its callers, which name these five.
 */
package ads.placement

enum class AdPlacement {
    QIBLA_SCREEN,
    ADHKAR_SCREEN,
    PRAYERS_SCREEN,
    MAIN_SCREEN,
    TASBIH_SCREEN,
}
