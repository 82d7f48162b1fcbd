package app.webservice

import app.api.PostsApi
import app.post.PostResponse
import app.report.PostRequest
import retrofit2.Response

/**
 * The posts web service: the graph builds it as the retrofit PostsApi (whose Java methods take a
 * continuation, so Kotlin calls them as suspend functions). RequestContinuation calls it by the
 * names below, each the matching PostsApi call.
 */
typealias AppWebService = PostsApi

/** GET favorites, one page of pageSize posts. */
suspend fun PostsApi.search(page: Int, language: String, pageSize: Int): Response<List<PostResponse>> =
    getFavorites(page, language, pageSize)

/** POST favorites/{post_id}. */
suspend fun PostsApi.notifyItem(postId: String): Response<Void> =
    addFavorite(postId)

/** DELETE favorites/{post_id}. */
suspend fun PostsApi.reportItem(postId: String): Response<Void> =
    removeFavorite(postId)

/** POST seen. */
@Suppress("UNCHECKED_CAST")
suspend fun PostsApi.syncEvents(body: Map<*, *>): Response<Void> =
    markSeen(body as Map<String, Array<String>>)

/** POST posts/report. */
suspend fun PostsApi.submit(body: PostRequest): Response<Void> =
    reportPost(body)

/** POST feedback. */
suspend fun PostsApi.sendFeedback(body: Map<String, String>): Response<Void> =
    submitFeedback(body)
