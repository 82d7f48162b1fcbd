package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mimetra.MimeTraRepository
import app.navigation2.NavigationEvent
import app.navigation2.RouteState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the God Names screen.
 *
 * This ViewModel is responsible for fetching God Names data from the
 * MimeTraRepository and exposing it to the UI.
 *
 * It manages the screen's state (Loading, Success, Failure).
 */
class MimeTraViewModel(
    private val repository: MimeTraRepository,
    private val navigator: dagger.Lazy<RouteState>
) : ViewModel() {

    // StateFlow to hold the current UI state.
    // It starts with LoadingState. The UI will observe this state.
    val state = MutableStateFlow<MimeTraState>(LoadingState)

    /**
     * Flow of one-time navigation events for the UI.
     */
    val events: Flow<NavigationEvent> = Channel<NavigationEvent>().receiveAsFlow()

    init {
        // Fetch initial data when the ViewModel is created.
        // viewModelScope ensures the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // Any exception from this call becomes FailureState; until it returns, state stays
                // LoadingState.
                val names = repository.getMimeTra()
                // update replaces the whole state, so a success always discards the earlier
                // LoadingState.
                state.update { SuccessState(names) }
            } catch (e: Exception) {
                state.update { FailureState(e) }
            }
        }
    }

    /**
     * Sends a back navigation event through the navigator.
     */
    fun refresh() {
        viewModelScope.launch {
            // This local shadows the constructor property, and get() is called again on every
            // refresh.
            val navigator = navigator.get()
            navigator.channel.send(NavigationEvent.Back)
        }
    }
}
