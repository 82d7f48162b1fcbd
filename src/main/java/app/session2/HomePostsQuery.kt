/*
 * Not in the first commit: written from its caller (app/home/LoadHomePostsCoroutine, over the get-home-posts use
 * case's repository). The home posts as the repository streams them (app/repository collectHomeCards): the cached
 * posts first, fetched again from the network when they have expired, as ApiResult states; StateCollector case 0
 * reads them.
 */
package app.session2

import app.repository.collectHomeCards
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePostsQuery(private val repository: AppDataModule) : Flow<ApiResult?> {
    override suspend fun collect(collector: FlowCollector<ApiResult?>) = repository.collectHomeCards(collector)
}
