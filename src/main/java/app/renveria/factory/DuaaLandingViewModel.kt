package app.renveria.factory

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.ViewModel
import defaults.Initializers
import lj.q_2
import repository.DuasRepository

class DuaaLandingViewModel(val duasRepository: DuasRepository) : ViewModel() {
    val categoryIds: q_2 = fi.d_2.f(Initializers(18))
    val eventSource: MutableSharedFlow<Any?> = MutableSharedFlow()
    /**
     * Screens collect from events, which is built over eventSource.
     */
    val events: SharedFlow<Any?> = eventSource.asSharedFlow()
}
