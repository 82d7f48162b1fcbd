/*
 * Supplies the factory that MonthlyPrayersFragment's ViewModelLazy reads when it first creates the
 * ViewModel.
 */
package com.caltavik.prayer.ui.screen.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val fragment: MonthlyPrayersFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    // Uses the owner's default factory, falling back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        // There the owner is the fragment itself, so both paths yield that fragment's default
        // factory.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        if (owner != null) { val factory = owner.defaultViewModelProviderFactory; if (factory != null) return factory }
        return fragment.defaultViewModelProviderFactory
    }
}
