package app.location

import android.content.Context

// The two Dagger factories (app.di.ProviderHolder / ProviderHolder2, built by ServiceFactory cases 24/25) are only
// held here: their one use was the component's application context, which is `context` itself (ServiceFactory case
// 23 passes config.context), so LocationTracker reads that and the location code does not name the DI graph.
typealias GoogleLocationClientFactory = Any
typealias HuaweiLocationClientFactory = Any

/**
 * Holds the factories for the Google and the Huawei location clients.
 */
class LocationClientFactory(
    val context: Context,
    val googleLocationFactory: GoogleLocationClientFactory,
    val huaweiLocationFactory: HuaweiLocationClientFactory
)
