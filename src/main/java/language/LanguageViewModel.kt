package language

import androidx.lifecycle.ViewModel
import bridges.OnboardingDependencyBridge
import com.caltavik.generaladapter.items.ListItem

/**
 * The language settings screen's view model (not in the first commit; written from LanguageSettingsFragment,
 * which lists languageRepository.getLanguages()). The rows come from the onboarding bridge's
 * LanguageListProvider, the tree's one list of the app's languages (each named in itself, the current one
 * selected).
 */
class LanguageViewModel : ViewModel() {
    val languageRepository = LanguageRepository()

    class LanguageRepository {
        fun getLanguages(): List<ListItem> = OnboardingDependencyBridge.LanguageListProvider().items()
    }
}
