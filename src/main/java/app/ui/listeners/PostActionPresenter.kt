package app.ui.listeners

import analytics.PostsAnalyticsManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import feedback.AddFavoritePostUseCase
import feedback.RemoveFavoritePostUseCase
import feedback.ReportPostUseCase
import app.ui.listener.ListClickHandler
import inject.Provider
import com.caltavik.generaladapter.items.ListItem

/**
 * Use cases and analytics come through providers, so each is created or fetched by get() only when
 * an action needs it.
 */
class PostActionPresenter(
    val fragmentActivity: FragmentActivity,
    val addFavoritePostUseCase: Provider<AddFavoritePostUseCase>,
    val removeFavoritePostUseCase: Provider<RemoveFavoritePostUseCase>,
    val reportPostUseCase: Provider<ReportPostUseCase>,
    val postsAnalyticsManager: Provider<PostsAnalyticsManager>) : ActionCallbackBase {
    /**
     * Every item click goes to ListClickHandler; the view may be null.
     */
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view,listItem)
    }

}
