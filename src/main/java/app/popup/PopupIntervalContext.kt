package app.popup

import android.content.Context
import app.inject.Provider2

/**
 * Bundles a Context with a Provider2 of PopupIntervalHelper for code needing both.
 */
class PopupIntervalContext(
    val context: Context,
    val popupIntervalHelper: Provider2<PopupIntervalHelper>
)
