package com.caltavik.settings.ui.screen.prayer.troubleshooting

import app.home.ActivityInjector
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.permission.PermissionViewModel
import app.sync.BaseActivity
import app.device.PermissionRequester as ActivityDelegate
import app.flow.Flow3 as ViewEvent
import callback.ViewEventCallback
import app.callbacks.MultiActionLambda
import app.compose.screen.ScreenHelpers.renderScreen as TroubleshootingContent
import app.permission.OpenSoundSettingsAction
import app.permission.PermissionState as TroubleshootingAction
import app.permission.RequestLocationAction
import app.ui.effects.ViewEventEffect
import navigator.Provider2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TroubleshootingActivity : BaseActivity() {
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 17))
    }


    @Inject
    lateinit var navigator: Provider2

    // The activity's permission requester: it registers its result launcher with the activity before it starts.
    private val delegate = ActivityDelegate(this)

    // The shared location helper the location row's action (MultiActionLambda 6) asks through, built with the
    // activity over its permission requester.
    val sap = location.locationlogic.AppLocationSharedLogicHelper(0).apply {
        providers = lazy(app.navigation.destinations.ProvidersFactory(5))
        activity = this@TroubleshootingActivity
        permissionRequester = delegate
        initialize()
    }

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: PermissionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Event handling is placed in the same composition as the content, so events are
            // observed while the screen is shown.
            HandleViewEvent(viewModel.viewEvent)
            TroubleshootingContent(viewModel = viewModel)
        }


    }

    @Composable
    fun HandleViewEvent(viewEvent: ViewEvent) {
        val activity = LocalActivity.current
        // Keyed on the activity, so the same callback is reused across recompositions.
        val onEvent = remember(this, activity) {
            ViewEventCallback { event ->
                if (event is TroubleshootingAction.ShowError) {
                    Toast.makeText(
                        this@TroubleshootingActivity,
                        event.messageResId,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (event is TroubleshootingAction.Close) {
                    // LocalActivity can be null, and in that case Close does nothing.
                    activity?.finish()
                }
            }
        }
        ObserveViewEvent(viewEvent, onEvent)
    }

    /**
     * Collects the view model's events: the location request and sound settings ones go to the tree's handler of
     * this screen's events (MultiActionLambda case 6, over navigator and sap), the others (close, errors) to [onEvent].
     */
    @Composable
    private fun ObserveViewEvent(viewEvent: ViewEvent, onEvent: ViewEventCallback) {
        val activity = LocalActivity.current
        ViewEventEffect(viewEvent) { event ->
            if (event == RequestLocationAction || event == OpenSoundSettingsAction) MultiActionLambda(6, this, activity).invoke(event)
            else onEvent.onEvent(event)
        }
    }

}

// The view model's one-shot event stream under the name the activity reads.
private val PermissionViewModel.viewEvent get() = events
