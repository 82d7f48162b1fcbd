/*
 * Feeds a collector with home cards from the local store, going to the network only when lazyFirst
 * reports the cache expired. On a refresh it emits EmptyResult with the stored cards, fetches
 * through ResultFetcher, and on success writes the cards on the IO dispatcher before streaming the
 * store. Each branch ends by re-emitting the stored cards flow, wrapped as success, failure or
 * error, so cached cards travel with every outcome.
 */
package app.repository

import app.expiry.saveTimestamp
import app.homecard.HomeCardAction
import app.post.PostResponse as HomeCard
import homecard.HomeCardDao
import app.result.ApiResult
import app.session2.AppDataModule as PostsSource
import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun PostsSource.collectHomeCards(collector: FlowCollector<ApiResult?>) {
    // One snapshot of the stored cards, so the loading emission can show them.
    val previous = homeCardsFlow().first()
    // Only go to the network when the cached cards are stale.
    if (lazyFirst.isExpired()) {
        collector.emit(ApiResult.EmptyResult(previous))
        when (val result = ResultFetcher.fetch(this)) {
            is Result.Success -> {
                withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    val cards = result.value as List<HomeCard>
                    val dao = postDao.get() as HomeCardDao
                    val action = HomeCardAction(dao, cards, 0)
                    performBlocking(dao.database, false, true, action)
                    // Only a non-empty response stamps the refresh time, so an empty list leaves
                    // the cache expired and the next call fetches again.
                    if (cards.isNotEmpty()) {
                        // Remember when the cards were last refreshed.
                        val expiration = lazyFirst
                        val preferences = expiration.preferences
                        preferences.saveTimestamp(expiration.key, System.currentTimeMillis())
                    }
                }
                collector.emitAll(homeCardsFlow().map { ApiResult.SuccessResult(it) })
            }

            is Result.Loading -> collector.emitAll(homeCardsFlow().map { ApiResult.SuccessResult(it) })
            is ErrorState -> collector.emitAll(homeCardsFlow().map { ApiResult.FailureResult(it, result.exception) })
            is ApiErrorResponse -> collector.emitAll(
                homeCardsFlow().map { ApiResult.ErrorResult(result.errorMessage, result.code, it, null) }
            )
        }
    } else {
        collector.emitAll(homeCardsFlow().map { ApiResult.SuccessResult(it) })
    }
}
