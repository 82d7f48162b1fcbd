/*
 * Tries to connect at most twice, one second apart, and runs the purchase query once connected.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectWithRetry(
    private val manager: PurchaseManager,
    private val onReady: ConnectAndQueryPurchases
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!manager.awaitConnection()) {
            delay(1000)
        }
        // If the first attempt succeeded, connected is already true and this returns at once.
        if (manager.awaitConnection()) {
            onReady(scope)
        }
    }
}
