package app.social

import androidx.lifecycle.ViewModel
import app.session2.AppDataModule

/**
 * The posts list view model as the object graph builds it (ServiceFactory2 case 18, over the posts
 * repository AppDataModule). Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class PostListViewModel(val postRepository: AppDataModule) : ViewModel()
