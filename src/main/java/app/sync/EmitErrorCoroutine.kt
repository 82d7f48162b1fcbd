/*
 * Wraps the throwable in ErrorState and emits it on the repository's errorFlow.
 */
package app.sync

import app.repository.ErrorState

suspend fun <T> emitError(repository: BaseViewModel<T>,model: Throwable){
    repository.errorFlow.emit(ErrorState(model))
}
