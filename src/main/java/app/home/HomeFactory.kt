package app.home

import alerts.AlertKeySource
import alerts.ExactAlarmAlert
import alerts.NotificationPermissionAlert
import androidx.lifecycle.viewModelScope
import com.caltavik.main.ui.screen.main.HomeFragment
import kotlinx.coroutines.launch
import primarysection.PrimarySectionSource
import secondarysection.SecondarySectionSource
import sections.HomeSection

/**
 * The kind value picks what invoke produces. Kinds 0 and 1 launch work in the view model scope and
 * return Unit. The other kinds return an adapter or an alert object.
 */
class HomeFactory(val fragment: HomeFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> { val viewModel = fragment.viewModel; val context = fragment.requireContext(); viewModel.viewModelScope.launch(block = RefreshJob(viewModel, context)); Unit }
        // The keys are read once, before launch, so the job works on that snapshot rather than
        // reading the source later.
        1 -> { val viewModel = fragment.viewModel; val keys = (viewModel.alertKeySourceProvider.get() as AlertKeySource).keys(); viewModel.viewModelScope.launch(block = AlertKeysJob(viewModel, keys)); Unit }
        // Sections are shown in array order: primary, secondary, featured, then footer.
        2 -> { val context = fragment.requireContext(); val section = (fragment.mainDependencyBridge.primarySectionSourceProvider.get() as PrimarySectionSource).sectionProvider.get(); HomeAdapter(context, arrayOf<HomeSection>(section as HomeSection, (fragment.mainDependencyBridge.secondarySectionSourceProvider.get() as SecondarySectionSource).section, fragment.featuredSection, fragment.footerSection)) }
        3 -> NotificationPermissionAlert(fragment.requireContext())
        else -> ExactAlarmAlert(fragment.requireContext())
    }
}
