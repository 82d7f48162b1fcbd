/*
 * Stand-in for the Mobile Ads SDK's executors (absent under this name from the served play-services-ads 25.5.0) as
 * app/bridge/DelegatingWrapper.kt uses them: zzf runs its task on the main thread.
 */
package com.google.android.gms.internal.ads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object zzcad {
    @JvmField val zzf: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
