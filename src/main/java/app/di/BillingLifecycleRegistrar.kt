package app.di

import app.billing.PurchaseManager
import app.util.LifecycleCallbacksAdapter
import com.caltavik.muslimday.TheApplication
import android.app.Application

class BillingLifecycleRegistrar(
    private val application: TheApplication
) {
    /**
     * Callbacks go on the Application, so they cover the lifecycle of every activity, not a single
     * one.
     */
    fun register() {
        val purchaseManager = application.billingManager.get() as PurchaseManager
        // The purchase manager's context is the application's, which keeps it private: register on the application.
        application.registerActivityLifecycleCallbacks(
            LifecycleCallbacksAdapter(purchaseManager, 1)
        )
    }
}
