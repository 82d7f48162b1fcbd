package settings

import com.caltavik.settings.ui.screen.duas.DuasSettingsFragment
import listmapping.toListItems

// Loads the duas through the access bridge and shows them in the adapter
internal suspend fun DuasSettingsFragment.loadDuaaDetailsInto() {
    // Suspends until the details load, then submits the whole list in one call.
    val adapter = this.adapter
    adapter.submitItems(settingsStore.loadDuaaDetails().toListItems(), null)
}
