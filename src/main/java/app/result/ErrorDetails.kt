/*
 * Error information holding a status, a user-alert flag and a message, which default to empty or
 * false.
 */
package app.result

data class ErrorDetails(val status: String = "", val alertUser: Boolean = false,
    val message: String = "",)
