/*
 * Stand-in for a Google Mobile Ads SDK internal under the minified name app/app/cache/TaggedHolder.kt uses (absent from
 * the served play-services-ads 25.5.0): the receiver of an extractor (zzd), as TaggedHolder's zza hands it on.
 */
package com.google.android.gms.internal.ads

interface zzcai {
    fun zzd(zzaqk: zzaqk)
}
