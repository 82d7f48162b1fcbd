/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this name: Play Billing's
 * zzji of the app's billing version, whose zzM() gives its value (the served billing 7.1.1 has an unrelated zzji,
 * an exception).
 */
package playbilling

interface zzji {
    fun zzM(): Any?
}
