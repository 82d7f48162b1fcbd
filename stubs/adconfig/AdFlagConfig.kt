/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this readable name: the
 * Mobile Ads SDK's flag registry (its instance's flag reader answers zzb(flag)). No served library holds it under
 * this name, so only the members OverlayLauncher uses are here. No flags are fetched: each flag reads its default.
 */
package adconfig

class AdFlagConfig {
    /** Reads a flag's value; with nothing fetched, that is the flag's default. */
    class FlagReader {
        fun zzb(flag: zzbdc.Flag): Any = flag.defaultValue
    }

    @JvmField val flagReader = FlagReader()

    companion object {
        @JvmField val instance = AdFlagConfig()
    }
}
