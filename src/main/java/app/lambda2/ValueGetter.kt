/*
 * Gives a zero-argument function that reads a lazily resolved owner and returns one
 * ViewModel-related value chosen by kind. Even kinds from 0 to 28 return the owner's
 * ViewModelStore. Odd kinds, and any kind outside that range, return its default CreationExtras.
 * Reading lazy.value resolves the owner on the first call, so the owner must be ready whenever the
 * function runs.
 */
package app.lambda2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ValueGetter(
    private val lazy: Lazy<*>,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?>
{
    /**
     * For example, kind 6 returns the store and kind 7 returns the extras. Kind 30 and kind -1
     * both fall to the else branch and return the extras.
     */
    override fun invoke(): Any?
    {
        when (kind) {
            // A hard cast is used here, so an owner that is not a ViewModelStoreOwner throws
            // ClassCastException.
            0 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            // A safe cast is used here, so an owner without a default factory gets
            // CreationExtras.Empty instead of failing.
            1 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            3 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            5 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            7 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            9 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            11 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            13 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            15 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            17 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            19 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            21 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            23 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            25 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            27 -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            28 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            else -> return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
