/*
 * Stand-ins for Mobile Ads SDK internals that app/bridge/DelegatingWrapper.kt's ad roles reach under minified names
 * of another SDK version; the served play-services-ads 25.5.0 uses these names for unrelated, package-private
 * classes, so they stand here:
 * - zzbct: a boolean flag with its default; zzbdc.zzlK: the flag that stops the overlay token being taken;
 * - zzftr: an overlay event (zza code, zzb token); zzfts: its listener;
 * - zzgch: an asynchronous call that starts a future.
 */
package adsinternal

import futures.AsyncResult

class zzbct(@JvmField val defaultValue: Boolean)

object zzbdc {
    @JvmField val zzlK = zzbct(false)
}

class zzftr(private val code: Int, private val token: String?) {
    fun zza(): Int = code
    fun zzb(): String? = token
}

interface zzfts {
    fun zza(event: zzftr)
}

interface zzgch {
    fun zza(): AsyncResult
}
