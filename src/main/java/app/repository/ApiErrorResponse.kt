/*
 * Error result carrying a numeric code and an optional error message.
 */
package app.repository

data class ApiErrorResponse(
    val code: Int,
    val errorMessage: String?
) : Result()
