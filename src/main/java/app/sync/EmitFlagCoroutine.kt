/*
 * Emits the given boolean on the repository's flagFlow.
 */
package app.sync

suspend fun <T> emitFlag(repository: BaseViewModel<T>,model: Boolean){
    repository.flagFlow.emit(model)
}
