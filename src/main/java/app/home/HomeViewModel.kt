package app.home

import androidx.lifecycle.viewModelScope
import app.feedback2.PostRepositoryClient
import app.feedback2.PostRepositoryConsumer
import app.navigation.ActivityNavigator
import app.reminder.PostsSeenStore
import app.sync.BaseViewModel
import com.caltavik.domain.model.post.Post
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    val getHomePostsUseCase: dagger.Lazy<PostRepositoryClient>,
    val addSeenPostsUseCase: dagger.Lazy<PostRepositoryConsumer>,
    val seenPostsPreferences: dagger.Lazy<PostsSeenStore>
) : BaseViewModel<Any?>() {

    var navigator: ActivityNavigator? = null

    init {
        // Runs for the view model's lifetime and ends when viewModelScope is cancelled.
        viewModelScope.launch {

            LoadSeenPostsCoroutine(this@HomeViewModel).invoke()
        }
    }

    /**
     * replay = 1 keeps the latest seen set, so a collector that starts late still receives it.
     */
    val seenPostsFlow = MutableSharedFlow<Set<String>>(replay = 1)

    /**
     * Starts empty, so observers see an empty list before any posts load.
     */
    val homePostsFlow = MutableStateFlow<List<PostItem>>(emptyList())

    /** The seen-posts store under the name HomeFactory kind 1 reads the keys to send through. */
    val alertKeySourceProvider: dagger.Lazy<PostsSeenStore> get() = seenPostsPreferences

    /**
     * Refresh after the alert card's permission request (HomeFragment): the loading flag reads false, so the home
     * feed's explore engine (ExploreFetchEngine) hands the current posts to the adapter again and drops the loading
     * row; the alert rows themselves are rebuilt by the screen's onResume.
     */
    fun refreshAdapter() {
        viewModelScope.launch {
            flagFlow.emit(false)
        }
    }

    fun updateSeenPosts(posts: List<Post>) {

        viewModelScope.launch {
            SubmitPostsCoroutine(this@HomeViewModel, posts).run()
        }
    }
}
