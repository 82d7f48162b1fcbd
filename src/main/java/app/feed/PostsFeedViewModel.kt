package app.feed

import androidx.lifecycle.ViewModel
import app.feedback2.PostRepositoryClient

/**
 * The posts feed view model as the object graph builds it (ServiceFactory2 case 13, over the
 * get-posts use case PostRepositoryClient). Written here: nothing in the tree declared it and no
 * screen reads a member yet.
 */
class PostsFeedViewModel(val getPostsUseCase: PostRepositoryClient) : ViewModel()
