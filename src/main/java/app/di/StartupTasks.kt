package app.di

import com.caltavik.muslimday.TheApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The start-up tasks that StartupCoroutine launches beside AppStartupTask, each running one of the app's
// start-up helpers: the ads SDK set-up, the Quran preload, the billing lifecycle callbacks. The continuation is
// typed Continuation<*> so that StartupCoroutine (Java) can hand them to BuildersKt.launch.

class ConfigStartupTask(val application: TheApplication, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? = AdsSdkInitializer(application).initialize()
}

class PreloadStartupTask(val application: TheApplication, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? = QuranPreloader(application).preload()
}

class ScheduleStartupTask(val application: TheApplication, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? = BillingLifecycleRegistrar(application).register()
}
