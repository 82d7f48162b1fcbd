/*
 * Applies the language saved in app settings to contexts. It reads the stored code, makes it the
 * process default Locale and returns a context whose configuration uses it. Both wrapContext and
 * the static helper go through updateResourcesLocale.
 */
package app.locale

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import java.util.Arrays as ArrayUtils2
import app.inject.Provider2
import app.settings2.AppSettingsManager
import java.util.Locale

class LocaleManager(
    val application: Application,
    val appSettingsManager: Provider2<AppSettingsManager>
) {

    companion object {
        @JvmField
        val SUPPORTED_LANGUAGES = ArrayUtils2.asList(
            "ar", "en", "tr", "de", "fr", "es", "in", "ur"
        )

        @JvmStatic
        fun updateResourcesLocale(context: Context, locale: Locale): Context {
            val resources = context.resources
            val configuration = resources.configuration

            configuration.setLocale(locale)

            // Before Android N the resources are updated in place. From N on, only the
            // configuration context returned below carries the locale.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }

            return context.createConfigurationContext(configuration)
        }
    }

    fun getSavedLocale(): Locale {
        // Falls back to ar when no language has been stored.
        val savedLanguageCode = appSettingsManager.get().preferenceStore.get()
            .getString("PREFERENCE_KEY_APP_LANGUAGE", "ar")
        return Locale(savedLanguageCode)
    }

    fun wrapContext(context: Context): Context {
        val locale = getSavedLocale()
        // Locale.setDefault changes the default for the whole process, not only for this context.
        Locale.setDefault(locale)

        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            updateResourcesLocale(baseContext, locale)
        }

        return updateResourcesLocale(context, locale)
    }
}
