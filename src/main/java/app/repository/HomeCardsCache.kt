/*
 * Not in the first commit: written from its caller (collectHomeCards, app/repository/FlowCollectContinuation.kt).
 * The home cards cache as the posts repository (AppDataModule) reads it: the `posts` table as a Room flow
 * (HomeCardDao's query, DatabaseQuery kind 8, re-run whenever the table changes) mapped to the domain posts by the
 * repository's mapper (StateCollector case 0 hands them to the home feed as posts), and the cards' expiration
 * (AppDataModule.lazyFirst holds a CacheExpiration: TasbihSyncer kind 0) read through its lazy.
 */
package app.repository

import androidx.room.coroutines.createFlow
import app.database2.DatabaseQuery
import app.expiry.CacheExpiration
import app.post.PostResponse
import app.prefs.PreferenceStore
import app.session2.mapList
import com.caltavik.domain.model.post.Post
import app.session2.AppDataModule as PostsSource
import homecard.HomeCardDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The cached home cards: every row of the `posts` table as a post, streamed again on each change of it. */
@Suppress("UNCHECKED_CAST")
internal fun PostsSource.homeCardsFlow(): Flow<List<Post>> =
    (createFlow((postDao.get() as HomeCardDao).database, false, arrayOf("posts"), DatabaseQuery(8)) as Flow<List<PostResponse>>)
        .map { rows -> mapper.get().mapList(rows) }

/** Whether the cached cards are older than their maximum age (the expiration the lazy holds). */
internal fun Lazy<Any?>.isExpired(): Boolean = (value as CacheExpiration).isExpired()

/** The store the expiration keeps its timestamp in. */
internal val Lazy<Any?>.preferences: PreferenceStore get() = (value as CacheExpiration).timestampStore

/** The key the expiration's timestamp is stored under. */
internal val Lazy<Any?>.key: String get() = (value as CacheExpiration).cacheKey
