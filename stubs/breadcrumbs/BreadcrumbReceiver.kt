package breadcrumbs

import analytics.EventReceiver
import android.os.Bundle

/** Stand-in for Crashlytics' breadcrumb receiver: logs the event it is handed. */
open class BreadcrumbReceiver : EventReceiver {
    override fun onEvent(name: String, params: Bundle) {
        android.util.Log.d("FirebaseCrashlytics", "Breadcrumb $name $params")
    }
}
