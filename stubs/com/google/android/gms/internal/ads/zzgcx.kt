/*
 * Stand-in for a Google Mobile Ads SDK internal under the minified name app/app/cache/TaggedHolder.kt implements (absent
 * from the served play-services-ads 25.5.0): the SDK's future callback, told of a value (zzb) or of a failure (zza).
 */
package com.google.android.gms.internal.ads

interface zzgcx {
    fun zzb(o: Any?)

    fun zza(e: Throwable)
}
