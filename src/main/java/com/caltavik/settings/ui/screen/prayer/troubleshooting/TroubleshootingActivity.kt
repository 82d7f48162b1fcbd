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
import delegate.ActivityDelegate
import viewevent.ViewEvent
import callback.ViewEventCallback
import events.ObserveViewEvent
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

    private val delegate = ActivityDelegate(this)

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

}
