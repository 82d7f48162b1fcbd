/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. The Mobile Ads SDK's remote ad-load listener (zze(code): failed to load), absent from the served
 * play-services-ads 25.5.0.
 */
package com.google.android.gms.internal.ads

fun interface zzbxa { @Throws(android.os.RemoteException::class) fun zze(errorCode: Int) }
