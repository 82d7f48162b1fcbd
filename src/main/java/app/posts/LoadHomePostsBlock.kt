/*
 * Not in the first commit: written from its caller (app/home/LoadHomePostsCoroutine). The get-home-posts use case's
 * flow body: hands on every state of the repository's home posts query.
 */
package app.posts

import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

fun LoadHomePostsBlock(query: Flow<ApiResult?>): suspend FlowCollector<ApiResult?>.() -> Unit = { emitAll(query) }
