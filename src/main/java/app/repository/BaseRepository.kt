/*
 * Turns one remote fetch into a flow of ApiResult values for subclasses that supply fetchRemote
 * and mapResponse. Collecting asFlow first emits an EmptyResult, then calls fetch, which wraps the
 * raw response through Result.create or catches any Exception as an ErrorState. It then emits one
 * outcome: success and loading payloads pass through mapResponse, while failures carry the
 * exception or the parsed error body.
 */
package app.repository

import app.response.SettingsResponse
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class BaseRepository<RequestType, ResultType> {

    /**
     * Map a successful response to domain model
     */
    abstract fun mapResponse(rawData: Any?): Any?

    /**
     * Get Flow of mapped results
     */
    fun asFlow(): Flow<ApiResult> = flow {
        emit(ApiResult.EmptyResult())

        when (val result = fetch()) {

            is Result.Success -> emit(ApiResult.SuccessResult(mapResponse(result.value)))

            is Result.Loading -> {
                // A Loading result with null data emits SuccessResult(null) without calling
                // mapResponse.
                emit(ApiResult.SuccessResult(result.data?.let { mapResponse(it) }))
            }

            is ErrorState -> {
                emit(ApiResult.FailureResult(null, result.exception))
            }

            is ApiErrorResponse -> {
                // The error text is parsed for status, alert flag and message, and the unparsed
                // text and code still go into ErrorResult beside these details.
                val error = SettingsResponse.extractResponseError(result.errorMessage)
                val details = app.result.ErrorDetails(
                    error.status,
                    error.alertUser,
                    error.message
                )
                emit(
                    ApiResult.ErrorResult(
                        result.errorMessage,
                        result.code,
                        null,
                        details
                    )
                )
            }
        }
    }

    /**
     * Fetch data from remote source
     */
    abstract suspend fun fetchRemote(): Any?

    /**
     * Execute fetch with error handling
     */
    suspend fun fetch(): Result {
        return try {
            Result.create(fetchRemote())
        } catch (error: Exception) {
            ErrorState(error)
        }
    }

}
