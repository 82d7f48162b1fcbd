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

    fun updateSeenPosts(posts: List<Post>) {

        viewModelScope.launch {
            SubmitPostsCoroutine(this@HomeViewModel, posts).run()
        }
    }
}
