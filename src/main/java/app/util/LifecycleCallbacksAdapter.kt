package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.billing.ConnectAndQueryPurchases
import app.billing.ConnectWithRetry
import app.billing.PurchaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity lifecycle callbacks registered on the Application, the kind picking what they do (written for the
 * tree: its only caller is app/di/BillingLifecycleRegistrar, kind 1 over the PurchaseManager).
 * Kind 1: each time an activity resumes, connect to billing (one retry after a second, ConnectWithRetry) and
 * query the purchases (ConnectAndQueryPurchases), which stores the purchased item. Other callbacks do nothing.
 */
class LifecycleCallbacksAdapter(private val target: Any, private val kind: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (kind == 1) {
            val manager = target as PurchaseManager
            CoroutineScope(Dispatchers.IO).launch {
                ConnectWithRetry(manager, ConnectAndQueryPurchases(manager))(this)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
