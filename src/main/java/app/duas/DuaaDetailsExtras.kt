package app.duas

import analytics.DuasAnalyticsManager
import app.settings2.BookmarkSettingsStore
import com.caltavik.generaladapter.items.ViewHolderExtras

/**
 * The extras the duaa list's adapter hands to each duaa row (written here: DuaaViewHolder and
 * DuaaDetailsContract name it, DuaaListSupplier kind 4 builds it as DuaaBookmarkListener from the
 * list screen's settings store and analytics manager, and the tree declared neither): the rows read
 * the display switches and text sizes from preferences and log a finished dhikr to analytics.
 */
class DuaaDetailsExtras(
    val preferences: BookmarkSettingsStore,
    val analytics: DuasAnalyticsManager?,
) : ViewHolderExtras
