/*
 * Asks the billing client for known in-app purchases and passes the result to ProcessPurchases in
 * restore mode, so a stored purchase is saved again or cleared. ConnectWithRetry calls it only
 * after a connection succeeds.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectAndQueryPurchases(private val manager: PurchaseManager) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val response = manager.billingClient.value.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        // Processing runs in a new IO scope, so invoke returns without waiting for acknowledgement
        // or saving.
        CoroutineScope(Dispatchers.IO).launch {
            ProcessPurchases(
                billingResult = response.billingResult,
                purchases = response.purchasesList,
                fromRestore = true,
                manager = manager
            )()
        }
    }
}
