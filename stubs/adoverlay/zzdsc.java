/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this name: the Mobile Ads
 * SDK's activity-start tracker of the app's SDK version, handed on to AdIntentLauncher.startTrackedActivity (the
 * served play-services-ads 25.5.0 has a package-private, unrelated zzdsc). It records nothing here.
 */
package adoverlay;

public class zzdsc {
}
