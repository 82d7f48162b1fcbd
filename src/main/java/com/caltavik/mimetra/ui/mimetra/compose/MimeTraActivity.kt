package com.caltavik.mimetra.ui.mimetra.compose

import app.home.ActivityInjector
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.flow.Flow3
import app.home2.MimeTraViewModel
import app.navigation.NavHostFactory
import app.navigation2.RouteState
import app.sync.BaseActivity
import app.ui.effects.NavigationEffect
import app.ui.effects.ViewEventEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MimeTraActivity : BaseActivity() {
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 18))
    }


    @Inject
    lateinit var navigator: RouteState

    private val viewModel: MimeTraViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects navigator inside super.onCreate, so it must run before setContent reads
        // navigator.startDestination.
        super.onCreate(savedInstanceState)
        setContent {
            MimeTraScreen(viewModel)
        }
    }

    @Composable
    private fun MimeTraScreen(
        viewModel: MimeTraViewModel,
    ) {
        // The controller is remembered so recomposition keeps the same back stack.
        val navHostController = rememberNavController()
        // The start route comes from the injected navigator, and navigation callbacks go to the
        // view model.
        NavHostFactory(navHostController, navigator.startDestination) { viewModel.onNavigate(it) }
        NavigationEffect(navigator, navHostController)
        HandleViewEvent(viewModel.events)
    }

    @Composable
    fun HandleViewEvent(viewEvent: Flow3) {
        ViewEventEffect(viewEvent) { }
    }
}
