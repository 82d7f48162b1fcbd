/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this readable name: the
 * Mobile Ads SDK's overlay listener (overlay.zzad, whose zzl() the app's SDK version calls zzg()): told after an
 * overlay's intent was started.
 */
package adoverlay;

public interface OverlayListener {
    void zzg();
}
