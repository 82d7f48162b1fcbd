/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. The Mobile Ads SDK's ad loaders and their remote listeners (zze(code): failed to load;
 * zzb(list): load complete). The ads stand-in loads nothing, so these only report no fill.
 */
package ads

import com.google.android.gms.internal.ads.zzbxa

class AdLoadingTask(@JvmField val loader: AdRequestHolder)

class AdRequestHolder { @JvmField var adListener: zzbxa? = null }

fun interface CompletionListener { @Throws(android.os.RemoteException::class) fun zzb(results: List<Any?>) }

class CompletionHolder { @JvmField var completionListener: CompletionListener? = null }
