/*
 * Hosts the settings screens: createFragment asks the activity-scoped SettingsNavigator for a
 * destination matching a lazily computed tag and falls back to the main SettingsFragment, and
 * onCreate copies the configuration's layout direction onto the decor view on API 31 and higher.
 */
package com.caltavik.settings.ui.screen.main

import app.home.ActivityInjector
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import args.FragmentArgs
import app.sync.BaseScreenActivity as BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.DispatchingSupplier
import app.settings.navigation.SettingsNavigator

@AndroidEntryPoint
class SettingsActivity : BaseActivity() {
    var injected = false

    init {
        // Registered in the constructor, so ActivityInjector(this, 8) runs once a context is
        // available, before the code after super.onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    private val fragmentTag: String by lazy { DispatchingSupplier(this, 5)() as String }

    private val viewModel: SettingsNavigator by viewModels()

    override fun createFragment(): Fragment {
        val result = viewModel.createDestination(fragmentTag)
        // When createDestination returns null, the default SettingsFragment is used with arguments
        // from FragmentArgs.create().
        return result ?: SettingsFragment().apply { arguments = FragmentArgs.create() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keeps the layout direction of the decor view in line with the configuration
        if (Build.VERSION.SDK_INT >= 31) {
            window.decorView.layoutDirection = resources.configuration.layoutDirection
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
