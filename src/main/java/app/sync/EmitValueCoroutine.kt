/*
 * Wraps the error details in ValueState and emits them on valueFlow.
 */
package app.sync

import app.result.ErrorDetails

suspend fun <T> emitValue(repository: BaseViewModel<T>,model: ErrorDetails){
    repository.valueFlow.emit(ValueState(model))
}
