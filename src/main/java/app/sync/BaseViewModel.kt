package app.sync

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the app's screen view models (app.home.HomeViewModel). It holds the shared flows that the
 * emit helpers of this package write to: errorFlow (emitError), flagFlow, the loading flag
 * (emitFlag), and valueFlow, error details to show (emitValue). Written from those callers; T is the
 * screen's own state type and is not read here.
 */
abstract class BaseViewModel<T> : ViewModel() {
    val errorFlow = MutableSharedFlow<Any?>()
    val flagFlow = MutableSharedFlow<Boolean>()
    val valueFlow = MutableSharedFlow<Any?>()
}
