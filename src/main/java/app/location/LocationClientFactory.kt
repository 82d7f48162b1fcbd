package app.location

import android.content.Context
import app.di.ProviderHolder as GoogleLocationClientFactory
import app.di.ProviderHolder2 as HuaweiLocationClientFactory

/**
 * Holds the factories for the Google and the Huawei location clients.
 */
class LocationClientFactory(
    val context: Context,
    val googleLocationFactory: GoogleLocationClientFactory,
    val huaweiLocationFactory: HuaweiLocationClientFactory
)
