package app.permission

// Forwards the given event to the view model's event stream
internal suspend fun updateState(state: PermissionState, viewModel: PermissionViewModel) {
    // Each known state is emitted as its single object; any other state emits nothing.
    when (state) {
        is ReadingViewModel -> {
            viewModel.events.emit(ReadingViewModel)
        }

        is Scanning -> {
            viewModel.events.emit(Scanning)
        }

        is Idle -> {
            viewModel.events.emit(Idle)
        }

        else -> {}
    }
}
