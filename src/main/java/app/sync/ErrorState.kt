/*
 * Holds optional error details with an optional tag that defaults to null.
 */
package app.sync

import app.result.ErrorDetails

data class ErrorState(
    val errorDetails: ErrorDetails?,
    val tag: Any? = null,
)
