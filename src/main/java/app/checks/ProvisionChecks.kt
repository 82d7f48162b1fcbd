package app.checks

import dagger.internal.Preconditions

/**
 * dagger.internal.Preconditions under the name app/di/ServiceFactory.kt calls it by:
 * checkProvided is Preconditions.checkNotNullFromProvides, the null check Dagger puts on the value
 * of a @Provides method (here the module's application context and the Room DAOs).
 */
object ProvisionChecks {
    @JvmStatic
    fun <T> checkProvided(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
