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

    companion object {
        /** The compose compiler's stability mark of this class ($stable, 0), read by NavGraphBuilderAction. */
        const val DEFAULT_INDEX = 0
    }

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

/**
 * What the NavHost above builds (`viewModel.onNavigate(it)`): the nested MainGraph with the list
 * and details destinations over this view model, i.e. NavGraphBuilderAction case 1. Not in the
 * first commit: written from that call.
 */
private fun MimeTraViewModel.onNavigate(builder: androidx.navigation.NavGraphBuilder) =
    app.navigation.destinations.NavGraphBuilderAction(this, 1).invoke(builder)
