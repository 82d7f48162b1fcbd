/*
 * Holds the selected prayer calculation method; updateMethod and refreshTimestamp go through
 * saveMethod, which sets the field, passes the method to the settings and writes it to a lazily
 * created store on the main dispatcher. loadMethod gives the starting value at construction, from
 * the stored JSON preference and the remote-config country metadata.
 */
package prayer.method

import app.country.CountryMeta
import app.prayer.calc.PrayerProviders
import app.settings2.PrayerMethodSettings
import com.tordarex.model.Method
import com.google.gson.Gson
import com.huawei.agconnect.crash.AGConnectCrash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AdsConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashLogger
import providers.Provider2
import streams.MethodStore

class PrayerMethodManager(private val prayerSettingsManager: Provider2<PrayerMethodSettings>) {

    val methodState = lazy { MethodStore(null, Method::class.java, null) }
    var method: Method = loadMethod()

    /** The names other callers use: the selected method, the store that publishes each saved one, saving. */
    val prayerMethod: Method get() = method
    val methodStore: MethodStore<Method> get() = methodState.value
    val prayerSettingsProvider get() = prayerSettingsManager
    // Another method chosen from the list keeps the user's madhab and offsets.
    fun updateMethod(method: Method) = saveMethod(this.method.getNewMethodWithSameCustomSettings(method))
    // The adhan settings screen's name for the selected method.
    val calculationMethod: Method get() = method

    fun refreshTimestamp() {
        // Goes through saveMethod so the new timestamp reaches the field, the settings and the
        // store.
        saveMethod(this.method.copy(lastUpdateTimeStamp = System.currentTimeMillis()))
    }

    fun loadMethod(): Method {
        val methodSrc = prayerSettingsManager.get().preferenceStore.get().getString("PRAYERS_CALCULATION_METHOD", "")
        var methodLocal: Method? = null
        var countryMeta: CountryMeta? = null
        try {
            // A parse exception is swallowed and leaves methodLocal null, which later selects the
            // country or default method.
            methodLocal = Gson().fromJson(methodSrc, Method::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A failure here is reported to the first crash logger, and to the second only if the
            // first one throws.
            countryMeta = Gson().fromJson(AdsConfig.getInstance().getString("COUNTRY_META"), CountryMeta::class.java)
        } catch (ex: Exception) {
            try {
                val core = CrashLogger.getInstance()
                core.recordException(ex)
            } catch (subEx: Exception) {
                subEx.printStackTrace()
                try {
                    AGConnectCrash.getInstance().recordException(ex);
                } catch (ex2exception: Exception) {
                    ex2exception.printStackTrace()
                }
            }
            ex.printStackTrace()
        }
        // The country's method is the entry whose id equals meta.methodId; with no metadata or no
        // match it is sessionBinder.value.
        val method = countryMeta?.let { meta ->
            PrayerProviders.loadingDialogSupplier.value.find { it.id == meta.methodId }
        } ?: PrayerProviders.sessionBinder.value
        // Example: stored A, auto on, country method B gives B with A's custom settings; auto off
        // keeps A.
        if (methodLocal == null) {
            return method
        } else if (prayerSettingsManager.get().isPrayerMethodAuto() && methodLocal.name != method.name) {
            // Switch to the country's method while keeping the stored custom settings.
            return methodLocal.getNewMethodWithSameCustomSettings(method)
        }
        return methodLocal
    }

    fun saveMethod(method: Method) {
        this.method = method
        prayerSettingsManager.get().savePrayerMethod(method)
        // The store write runs in a new scope and is not awaited, so saveMethod can return before
        // the store has been written.
        CoroutineScope(Dispatchers.Main).launch {
            saveMethodTask(this@PrayerMethodManager, method)
        }
    }
}
