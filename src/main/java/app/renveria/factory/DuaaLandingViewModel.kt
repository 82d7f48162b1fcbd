package app.renveria.factory

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.ViewModel
import posts.video.LazyValueFactory as Initializers
import app.duas2.DuaRepository as DuasRepository

class DuaaLandingViewModel(val duasRepository: DuasRepository) : ViewModel() {
    val categoryIds: Lazy<Any?> = lazy(Initializers(18))
    val eventSource: MutableSharedFlow<Any?> = MutableSharedFlow()
    /**
     * Screens collect from events, which is built over eventSource.
     */
    val events: SharedFlow<Any?> = eventSource.asSharedFlow()

    /** events under the name DuaaLandingFragment collects: each value is the screen's category list row. */
    val state: SharedFlow<Any?> get() = events
}
