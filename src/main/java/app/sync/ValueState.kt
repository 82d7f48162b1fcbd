package app.sync

import app.result.ErrorDetails

/**
 * What emitValue puts on a view model's valueFlow: the error details to show (written here: EmitValueCoroutine
 * built it and nothing declared it).
 */
data class ValueState(val errorDetails: ErrorDetails?)
