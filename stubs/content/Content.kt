/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. The Mobile Ads SDK's content fetcher (its client, flag and log level) and reading model;
 * the stand-in client fetches nothing.
 */
package content

object ContentConstants { @JvmField var logLevel = 0 }

open class ContentClient { open fun zzd() {} }

object ContentFlags { @JvmField val zzb = ContentFlag() }
class ContentFlag { fun zze(): Any = false }

open class ReadingViewModel {
    open fun zza() {}
    companion object { @JvmStatic fun zzc(model: ReadingViewModel, thread: Thread) {} }
}
