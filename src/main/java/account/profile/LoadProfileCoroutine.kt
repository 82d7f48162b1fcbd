package account.profile

import com.caltavik.settings.ui.screen.account.AccountSettingsFragment

internal suspend fun loadProfile(fragment: AccountSettingsFragment) {
    val viewModel = fragment.viewModel.value
    // Each successful result is stored as the session's cached user before this screen reacts.
    viewModel.profileCache.getProfile2()
        .collect(StateMapCollector(ProfileStateCollector(fragment), viewModel))
}
