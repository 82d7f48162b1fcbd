/*
 * Publishes a new duaa card text size, then stores it truncated to an int, so 17.8 is saved as 17.
 */
package app.renveria.ui

import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import app.renveria.settings.TextSizeState as TextSizeStore
import util.putInt

suspend fun saveTextSize(it: Float, fragment: DuaaListFragment) {
    TextSizeStore.flow.emit(it)
    fragment.duaaSettingsManager.sharedPreferences.get()
        .putInt("DUAA_CARD_TEXT_SIZE", it.toInt())
}
