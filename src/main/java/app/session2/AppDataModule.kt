package app.session2

import android.content.Context
import app.post.mapping.PostMapper as CategoryMapper
import app.api.PostsApi as AppWebService

class AppDataModule(
    val context: Context,
    val appWebService: AppWebService,
    val mapper: dagger.Lazy<CategoryMapper>,
    val postDao: dagger.Lazy<*>
) {
    /**
     * Both use the default synchronized lazy, so each initializer runs at most once, on first
     * read.
     */
    val lazyFirst: Lazy<Any?> = lazy(TasbihSyncer(this, 0))
    val lazySecond: Lazy<Any?> = lazy(TasbihSyncer(this, 1))

    /** The connectivity check SubmitSeenPostsCoroutine makes before sending; a fresh monitor reads the network now. */
    val connectivityChecker: app.device.NetworkMonitor get() = app.device.NetworkMonitor(context)
}
