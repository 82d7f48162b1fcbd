/*
 * Stand-ins for Play Billing internals of another billing version, which the served billing 7.1.1 minifies
 * differently or keeps package-private, as the billing-override step of app/cache/CompositeHandler.kt reaches
 * them: BillingOverrideCall = the override callable (zzr there), BillingOverrideCallback = its result callback
 * (play_billing.zzp), j_2 = the billing client's state (w = the bound billing-override service, u = its
 * context and its report-a-failure step), i = the receiver that hands the service's answer to the callback,
 * m_2 = the billing results it reports, BillingErrorReason = the failure reasons (zzie), BillingLog = the
 * billing logger (zzc). No billing-override service is ever bound here (it serves Play's test tooling), so w
 * stays null and the step reports the service-call failure.
 */
package com.android.billingclient.api

import android.content.Context
import android.util.Log

interface BillingOverrideCallback {
    fun zzb(code: Int)
}

interface BillingOverrideCall {
    fun zza(callback: BillingOverrideCallback): Any
}

interface BillingOverrideService {
    fun zza(packageName: String, method: String, receiver: i)
}

class i(@JvmField val callback: BillingOverrideCallback) {
    fun onResult(code: Int) = callback.zzb(code)
}

object m_2 {
    @JvmField
    val j: BillingResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
        .setDebugMessage("Billing override service call failed.").build()
}

enum class BillingErrorReason { BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION }

object BillingLog {
    @JvmStatic
    fun zzo(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}

open class j_2(@JvmField val u: Context) {
    @JvmField val w: BillingOverrideService? = null

    fun u(code: Int, result: BillingResult, reason: BillingErrorReason) {
        Log.w("BillingClient", "billing call " + code + " failed: " + result.debugMessage + " (" + reason + ")")
    }
}
