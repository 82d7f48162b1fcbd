/*
 * Stand-ins for androidx.browser's CustomTabsIntent.Api23Impl/Api24Impl/Api34Impl and CustomTabsSession's
 * package-private component name and binder (browser 1.8.0), which the custom-tabs builder branch of
 * app/app/util/NetworkStateHolder calls: the same framework calls the library makes.
 */
package customtabs

import android.app.ActivityOptions
import android.content.ComponentName
import android.os.IBinder
import android.os.LocaleList
import androidx.browser.customtabs.CustomTabsSession

object ActivityOptionsHelper {
    @JvmStatic fun makeBasic(): ActivityOptions = ActivityOptions.makeBasic()
}

object LocaleHelper {
    /** The first adjusted default locale as a language tag, or null when there is none. */
    @JvmStatic fun defaultLocaleTag(): String? {
        val locales = LocaleList.getAdjustedDefault()
        return if (locales.size() > 0) locales.get(0).toLanguageTag() else null
    }
}

object ShareIdentityHelper {
    @JvmStatic fun setShareIdentityEnabled(options: ActivityOptions, enabled: Boolean) {
        options.setShareIdentityEnabled(enabled)
    }
}

/** A custom-tabs session: its browser component and its callback binder. */
class TabSession(session: CustomTabsSession) {
    val componentName: ComponentName = call(session, "getComponentName") as ComponentName
    val callback: IBinder? = call(session, "getBinder") as IBinder?

    private companion object {
        fun call(session: CustomTabsSession, name: String): Any? =
            CustomTabsSession::class.java.getDeclaredMethod(name).also { it.isAccessible = true }.invoke(session)
    }
}
