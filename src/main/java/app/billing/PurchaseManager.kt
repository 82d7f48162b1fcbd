/*
 * Owns the billing client, its connection state and the stored purchased item for the app's in-app
 * products. The client sends purchase updates through listener to ProcessPurchases.
 * awaitConnection turns the callback-based connection setup into a suspend call. The purchased
 * item is kept in app preferences under PURCHASED_ITEM and mirrored in a StateFlow that
 * savePurchase refreshes after each write.
 */
package app.billing

import android.content.Context
import app.analytics.TasbihAnalyticsManager
import app.settings2.AppSettingsManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PurchaseManager(
    private val context: Context,
    private val appSettings: dagger.Lazy<AppSettingsManager>,
    val analytics: TasbihAnalyticsManager,
) {
    companion object {
        /**
         * Product ids paired with their type; ProcessPurchases matches purchase products against
         * the ids.
         */
        val products: List<Pair<String, String>> = listOf(
            "md_product_item_1" to BillingClient.ProductType.INAPP,
            "md_product_item_2" to BillingClient.ProductType.INAPP,
            "md_product_item_3" to BillingClient.ProductType.INAPP
        )
    }

    private val listener = PurchasesUpdatedListener { r, list ->
        CoroutineScope(Dispatchers.IO).launch {
            // Updates pushed by the client are not restores, so fromRestore is false.
            ProcessPurchases(r, list, false, this@PurchaseManager)()
        }
    }

    val billingClient: Lazy<BillingClient> = lazy {
        BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * The flow starts from the preference value read on first access.
     */
    private val purchaseStore = lazy {
        MutableStateFlow(getPurchasedItem())
    }

    private val purchasedItemFlow by lazy {
        purchaseStore.value.asStateFlow()
    }

    /**
     * Set only by awaitConnection's callbacks; true skips a new connection attempt.
     */
    var connected = false

    suspend fun savePurchase(purchaseId: String?) {
        appSettings.get().preferenceStore.get().putString(
            "PURCHASED_ITEM", purchaseId.orEmpty(), false
        )
        // Re-reading the stored value turns a null id into the empty string that getPurchasedItem
        // returns.
        purchaseStore.value.emit(getPurchasedItem())
    }

    suspend fun awaitConnection(): Boolean {
        return suspendCancellableCoroutine { cont ->
            if (connected) {
                cont.resume(true)
            } else {
                val available = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
                // Without Play services no connection is attempted and false is returned.
                if (available) {
                    billingClient.value.startConnection(
                        object : BillingClientStateListener {
                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                                // The isActive check keeps a later callback, such as a disconnect
                                // after setup, from resuming the continuation a second time.
                                if (cont.isActive) cont.resume(connected)
                            }

                            override fun onBillingServiceDisconnected() {
                                connected = false
                                if (cont.isActive) cont.resume(false)
                            }
                        }
                    )
                } else {
                    cont.resume(false)
                }
            }
        }
    }

    /**
     * An absent or null value reads as the empty string.
     */
    fun getPurchasedItem(): String {
        return appSettings.get().preferenceStore.get().getString(
            "PURCHASED_ITEM", ""
        ).orEmpty()
    }
}
