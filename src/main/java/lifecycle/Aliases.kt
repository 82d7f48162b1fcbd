package lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

// lifecycle is the minified package of AndroidX Lifecycle in this code (ui.network.FlowCollectJob
// takes the same owner and state as LifecycleOwner and Lifecycle.State).
typealias AdRequestOwner = androidx.lifecycle.LifecycleOwner
typealias LifecycleState = androidx.lifecycle.Lifecycle.State

/** The coroutine scope tied to an owner's lifecycle (LifecycleOwner.lifecycleScope). */
object LifecycleScopes {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** A view model's scope (ViewModel.viewModelScope), cancelled when the view model is cleared. */
    @JvmStatic
    fun scopeOf(owner: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope =
        owner.viewModelScope
}
