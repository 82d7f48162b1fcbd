package account.profile

import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadProfile(fragment: AccountSettingsFragment) {
    val viewModel = fragment.viewModel
    // Each successful result is stored as the session's cached user before this screen reacts.
    viewModel.profileCache.getProfile2()
        .collect(StateMapCollector(ProfileStateCollector(fragment), viewModel))
}

/** The profile load as the block AccountSettingsFragment launches in its lifecycle scope. */
class LoadProfileCoroutine(private val fragment: AccountSettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadProfile(fragment)
}
