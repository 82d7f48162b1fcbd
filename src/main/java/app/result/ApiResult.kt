/*
 * Models the outcome of a call as one of four subclasses, each filling only the shared fields it
 * needs: an error carries a message, code and details, a failure a throwable, and a success or
 * empty result only data.
 */
package app.result

sealed class ApiResult(val data: Any? = null,
    val errorMessage: String? = null, val throwable: Throwable? = null,
    val code: Int? = null, val errorDetails: ErrorDetails? = null) {

    class ErrorResult(message: String?, code: Int, data: Any? = null,
            errorDetails: ErrorDetails? = null) : ApiResult(data, message, code = code,
        errorDetails = errorDetails)

    class SuccessResult(data: Any?) : ApiResult(data = data)

    class FailureResult(data: Any? = null, throwable: Throwable) : ApiResult(data = data,
        throwable = throwable)

    class EmptyResult(data: Any? = null) : ApiResult(data = data)
}
