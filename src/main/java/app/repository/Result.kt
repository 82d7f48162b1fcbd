package app.repository

import retrofit2.Response

/**
 * Outcome of one REST call, read by BaseRepository.asFlow, ResultFetcher and collectHomeCards
 * (written here: they name it and the tree declared none). [create] sorts a retrofit Response:
 * a body → [Success], a success without body (204, Void) → [Loading] with no data, an error →
 * [ApiErrorResponse] with the error body text (or the HTTP message); thrown errors are [ErrorState].
 */
sealed class Result {

    class Success(val value: Any) : Result()

    class Loading(val data: Any? = null) : Result()

    companion object {
        fun create(response: Any?): Result {
            val reply = response as Response<*>
            if (reply.isSuccessful) {
                val body = reply.body()
                return if (body == null || reply.code() == 204) Loading() else Success(body)
            }
            val text = reply.errorBody()?.string()
            return ApiErrorResponse(reply.code(), if (text.isNullOrEmpty()) reply.message() else text)
        }
    }
}

/** A call that threw before any reply came back. */
class ErrorState(val exception: Throwable) : Result()
