/*
 * Stand-ins for Google Mobile Ads SDK internals that app/app/cache/TaggedHolder.kt implements or calls under minified
 * names that the served play-services-ads 25.5.0 uses for other classes (zzaqf is a final class there, zzdel another
 * listener), so TaggedHolder imports these under those names. ExtractorCallback: told of an extractor (zza);
 * AdLoadListener: told of a load result (zza) or of a failure message (zzb). Only the members TaggedHolder uses.
 */
package adinternal

import com.google.android.gms.internal.ads.zzaqk
import results.LoadResult

interface ExtractorCallback {
    fun zza(zzaqk: zzaqk)
}

interface AdLoadListener {
    fun zza(result: LoadResult)

    fun zzb(message: String?)
}
