package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.ServiceFactoryHelper
import javax.inject.Provider

/**
 * The app's WorkManager worker factory (Hilt's HiltWorkerFactory role): the worker class name picks the
 * factory registered for it; an unknown worker is left to WorkManager's default factory.
 */
class MapProvider(val workerFactories: Map<*, *>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val factory = workerFactories[workerClassName] as Provider<*>? ?: return null
        return (factory.get() as ServiceFactoryHelper).create(appContext, workerParameters)
    }
}
