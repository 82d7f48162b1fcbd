/*
 * Acknowledges one purchase through the billing client held by PurchaseManager and reports whether
 * it ended up acknowledged.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase

class AcknowledgePurchase(
    private val purchase: Purchase,
    private val manager: PurchaseManager
) {
    suspend operator fun invoke(): Boolean {
        // Already acknowledged purchases count as success without a billing call.
        if (purchase.isAcknowledged) return true
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = manager.billingClient.value.acknowledgePurchase(params)
        // Only an OK response code yields true; any other code yields false.
        return result.responseCode in listOf(BillingClient.BillingResponseCode.OK)
    }
}
