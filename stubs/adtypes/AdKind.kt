/*
 * Stand-in for the Mobile Ads SDK's ad formats (its AdFormat; the served 25.5.0 keeps it under other names) as
 * app/bridge/DelegatingWrapper.kt's ad-query role names one.
 */
package adtypes

enum class AdKind { BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD }
