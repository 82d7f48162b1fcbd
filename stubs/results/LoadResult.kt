/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * The result that the Google Mobile Ads SDK's future callback (TaggedHolder's zzb) passes on to its load listener.
 */
package results

interface LoadResult
