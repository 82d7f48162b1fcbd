/*
 * Turns a Lazy ViewModelStoreOwner into a function that yields one of its ViewModel inputs, picked
 * by index.
 */
package app.pelmevex.loader

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Index 0 returns viewModelStore of the lazy value. Other indexes return defaultViewModelCreationExtras for a
 * HasDefaultViewModelProviderFactory and CreationExtras.Empty otherwise.
 */
class LazyValueProvider(lazy: Lazy<*>, @JvmField val index: Int) : () -> Any? {

    /**
     * Stored as Any and cast back to Lazy on every call, so reading value resolves the owner on
     * first use.
     */
    @JvmField
    val lazy: Any = lazy

    override fun invoke(): Any? {
        when (index) {
            0 -> return ((lazy as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            else -> {
                // A ClassCastException is thrown if the lazy value is not a ViewModelStoreOwner,
                // even though only the factory interface is needed.
                val value = (lazy as Lazy<*>).value as ViewModelStoreOwner
                val holder: HasDefaultViewModelProviderFactory? = if (value is HasDefaultViewModelProviderFactory) value else null
                return if (holder != null) holder.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }
}
