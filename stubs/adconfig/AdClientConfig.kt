/*
 * Stand-in for the Mobile Ads SDK's client configuration (its flag store; the served play-services-ads 25.5.0 keeps
 * it under other minified names) as app/bridge/DelegatingWrapper.kt's overlay-event role reads it: a flag reads its
 * default value, since the SDK here starts nothing.
 */
package adconfig

import adsinternal.zzbct

class AdClientConfig {
    @JvmField val flags = AdFlags()

    companion object {
        @JvmField val instance = AdClientConfig()
    }
}

class AdFlags {
    fun zzb(flag: zzbct): Any? = flag.defaultValue
}
