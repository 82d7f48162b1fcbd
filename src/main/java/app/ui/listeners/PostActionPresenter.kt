/*
 * Holds the activity, the use case providers and the analytics provider that the favoriteToggle
 * and reportPostDialog extension functions use, and passes list item clicks on to a shared click
 * handler.
 */
package app.ui.listeners

import analytics.PostsAnalyticsManager
import android.view.View
import androidx.fragment.app.FragmentActivity
// The add/remove-favorite and report use cases are the first commit's repository holders of app.feedback2.
import app.feedback2.PostRepositoryHandler as AddFavoritePostUseCase
import app.feedback2.PostRepositoryReader as RemoveFavoritePostUseCase
import app.feedback2.PostRepositoryUser as ReportPostUseCase
import app.ui.listener.ListClickHandler
import inject.Provider
import com.caltavik.generaladapter.items.ListItem

/**
 * Each provider is read with get() only when favoriteToggle or reportPostDialog runs, never by the
 * presenter itself.
 */
class PostActionPresenter(
    val fragmentActivity: FragmentActivity,
    val addFavoritePostUseCase: Provider<AddFavoritePostUseCase>,
    val removeFavoritePostUseCase: Provider<RemoveFavoritePostUseCase>,
    val reportPostUseCase: Provider<ReportPostUseCase>,
    val postsAnalyticsManager: Provider<PostsAnalyticsManager>) : ActionCallbackBase {
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        // Position is dropped; only the view and the item are passed on.
        ListClickHandler.handleClick(view,listItem)
    }

}
