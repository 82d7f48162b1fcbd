package app.sync

suspend fun <T> emitError(repository: BaseViewModel<T>,model: Throwable){
    repository.errorFlow.emit(ErrorState(model))
}
