package app.social

import androidx.lifecycle.ViewModel
import app.session2.AppDataModule

/**
 * The post details view model as the object graph builds it (ServiceFactory2 case 19, over the posts
 * repository AppDataModule). Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class PostDetailsViewModel(val postRepository: AppDataModule) : ViewModel()
