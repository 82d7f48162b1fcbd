/*
 * Not in the first commit: written from its callers. The onboarding screens' dependency bridge, as
 * DuasDependencyBridgeImpl is the duas screens': OnboardingActivity and GuestAuthFragment start the main screen
 * through contextHolder.context (the host is already finishing); OnboardingStep1Fragment lists the languages to
 * choose from with languageListProvider.items() (a tap posts the choice to LanguageChangeListener).
 */
package bridges

import app.context2.AppContextHolder
import app.events.LocaleUtils
import app.settings.items.LanguageItem
import com.caltavik.generaladapter.items.ListItem
import java.util.Locale

class OnboardingDependencyBridge(
    val contextHolder: AppContextHolder,
    val languageListProvider: LanguageListProvider = LanguageListProvider(),
) {
    /** One row per language the app offers (LocaleUtils.languages), named in that language; the current one selected. */
    class LanguageListProvider {
        fun items(): List<ListItem> = LocaleUtils.languages.map { code ->
            val locale = Locale(code)
            LanguageItem(
                title = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) },
                language = code,
                isSelected = code == LocaleUtils.currentLanguage(),
            )
        }
    }
}
