/*
 * Turns a billing result and its purchase list into analytics events and a stored purchased item.
 * A failing response code logs a failure event. During a restore with nothing stored, it clears
 * the stored item instead. A good response logs each purchase and acknowledges the first
 * non-pending purchase that matches a known product, saving its first product id once
 * acknowledged.
 */
package app.billing

import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessPurchases(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>?,
    private val fromRestore: Boolean,
    private val manager: PurchaseManager
) {
    suspend operator fun invoke() {
        fun logEvent(productName: String, errorCode: String) {
            manager.analytics.trackEvent(
                bundleOf(
                    "purchase_product_name" to productName,
                    "purchase_failure_reason" to errorCode
                ),
                "failed"
            )
        }

        fun log(productName: String, quantity: Int) {
            manager.analytics.trackEvent(
                bundleOf(
                    "purchase_product_name" to productName,
                    "purchase_product_quantity" to quantity
                ),
                "success"
            )
        }

        // ITEM_ALREADY_OWNED is treated like OK, so owned items still go through acknowledgement
        // and saving.
        if (billingResult.responseCode !in listOf(
                BillingClient.BillingResponseCode.OK,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
            )
        ) {
            if (fromRestore) {
                val saved = manager.getPurchasedItem()
                // With no stored item, a failed restore writes the empty value again and sends no
                // failure event.
                if (saved.isBlank()) {
                    manager.savePurchase(null)      // ensure cleared
                    return
                }
            }
            // Missing purchases or products give an empty product name.
            val productName = purchases?.firstOrNull()?.products?.firstOrNull().orEmpty()
            logEvent(
                productName,
                "billingResult: ${billingResult.responseCode}: ${billingResult.debugMessage}"
            )
            return
        }

        purchases?.forEach { purchase ->
            val productName = purchase.products.joinToString(",")
            val quantity = purchase.quantity
            log(productName, quantity)

            // For example, a purchase whose products contain md_product_item_2 matches; other
            // products only get the success event.
            if (PurchaseManager.products.any { purchase.products.contains(it.first) }) {
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                    val acknowledged = withContext(Dispatchers.IO) {
                        AcknowledgePurchase(purchase, manager).invoke()
                    }
                    if (acknowledged) {
                        manager.savePurchase(purchase.products.firstOrNull())
                    }
                    // Processing stops at the first known non-pending purchase, whether or not
                    // acknowledgement succeeded.
                    return
                }
            }
        }
    }
}
