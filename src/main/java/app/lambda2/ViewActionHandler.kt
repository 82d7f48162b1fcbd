/*
 * Runs one of twelve branches, chosen by id, each taking two untyped arguments and returning Unit,
 * except id 4, which returns a match result. Ids 0, 3, 5, 6 and 8 handle clicks: first is cast to
 * View and second is an optional type. Ids 1, 7, 9, 10 and the fallback re-run a composable with
 * the given Composer and flags recomputed by updateChangedFlags, which is why the file suppresses
 * the Compose runtime's visibility checks. Id 2 updates header text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda2

import androidx.compose.runtime.updateChangedFlags
import actions.CardActionHandler
import android.view.View
import androidx.compose.runtime.Composer
import androidx.lifecycle.lifecycleScope
import app.compose.screen.ScreenHelpers
import app.home2.MimeTraViewModel
import app.sync.ActivityHolder
import app.permission.PermissionViewModel
import androidx.navigation.compose.DialogNavigator as ComposeHolder
import app.prayer.viewholders.PermissionCardViewHolder
import com.caltavik.mimetra.data.model.MimeTraEntity
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.main.ui.view.HomeHeaderView
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.caltavik.qibla.R
import com.caltavik.qibla.ui.screen.QiblaFragment
import com.caltavik.sharedui.dialogs.ScreenAlertDialog
import com.caltavik.sharedui.views.screen.webview.WebViewFragment
import screen.FragmentNavigator as NavigationHost
import kotlinx.coroutines.launch
import app.location5.LocationTracker as AppLocationManager
import screens.ScreenContents
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionHandle
import viewext.setVisible
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity

// The activity's back step under the minified names id 0 calls (a, c): androidx.activity's
// getOnBackPressedDispatcher() and OnBackPressedDispatcher.onBackPressed().
private fun FragmentActivity.a(): OnBackPressedDispatcher = onBackPressedDispatcher
private fun OnBackPressedDispatcher.c() = onBackPressed()

// The troubleshooting screen's content (ScreenHelpers.renderScreen) under the name id 7, its restart step, calls with
// the composer it is given: the composable is called through its compiled (Composer, Int) form.
@Suppress("UNCHECKED_CAST")
private fun ScreenHelpers.PermissionContent(viewModel: PermissionViewModel, composer: Composer, changed: Int) {
    val content: @androidx.compose.runtime.Composable () -> Unit = { renderScreen(viewModel) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

// Library composables whose restart steps are ids 1 and 11, called again with the composer they are given:
// navigation-compose's DialogHost(DialogNavigator), which NavHost runs, and compose-foundation's text field cursor
// handle (CoreTextField's TextFieldCursorHandle(TextFieldSelectionManager)).
private object ListHelper {
    @Suppress("UNCHECKED_CAST")
    fun HolderContent(navigator: ComposeHolder, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.navigation.compose.DialogHost(navigator) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
private fun ScreenContents.SelectionContent(manager: SelectionHandle, composer: Composer, changed: Int) {
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.foundation.text.TextFieldCursorHandle(manager)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Two-argument callback whose behaviour is selected by [id].
 */
internal class ViewActionHandler(
    private val target: Any?,
    private val id: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The middle Int is discarded; only target and id are kept.
     */
    constructor(target: Any?, ignored: Int, id: Int) : this(target, id)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                first as View
                val type = second as Int?
                (target as FavoritePostsFragment).apply {
                    // Type 8 is the value FavoritePostsSupplier sets on the alert view when the
                    // favorites list is empty, and then the click leaves the screen through a back
                    // press. Any other type reloads the favorites in a coroutine tied to the
                    // fragment's lifecycle.
                    if (type == 8) {
                        requireActivity().a().c()
                    } else lifecycleScope.launch {
                        loadFavoritePosts()
                    }
                }
                Unit
            }
            1 -> {
                val composer = first as Composer
                second as Int

                // The incoming changed value is discarded, and the composable is run again with
                // flags from updateChangedFlags(1). The same pattern repeats for ids 7, 9, 10 and
                // the fallback.
                val flags = updateChangedFlags(1)
                ListHelper.HolderContent(target as ComposeHolder, composer, flags)
                Unit
            }
            2 -> {
                // The Long argument is unused; only the text reaches the header, and a null text
                // is passed on unchanged.
                first as Long

                val text = second as String?
                HomeHeaderView.updateHeaderText(target as HomeHeaderView, text)
                Unit
            }
            3 -> {
                first as View
                second as Int?
                (target as WebViewFragment).apply {
                    binding.webView.apply {
                        // The blank page is loaded before the fragment's url. The alert view is
                        // then hidden so the web content shows again.
                        loadUrl("about:blank")
                        loadUrl((target as WebViewFragment).url)
                    }
                    binding.alertView.setVisible(false)
                }
                Unit
            }
            4 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int

                (target as CharArray).let {
                    // Finds the first character of target at or after startIndex, matching case
                    // exactly, and reports it as Pair(index, 1). For example, "a,b" searched with
                    // [','] from 0 gives Pair(1, 1), and no match gives null.
                    sequence.indexOfAny(it, startIndex, false).let {
                        if (it < 0) null else Pair(it, 1)
                    }
                }
            }
            5 -> {
                first as View
                val type = second as Int?

                // 11 is the card type that asks for the location permission
                if (type == 11) {
                    val listener = (target as PermissionCardViewHolder).listener
                    if (listener != null) {
                        // The location request needs a MainNavigationActivity. A null listener, or
                        // an activity that is not a NavigationHost, makes the click do nothing,
                        // while a NavigationHost of another class fails the cast.
                        val activity = ((listener as CardActionHandler).activityHolderProvider.get() as ActivityHolder).activity
                        val host = activity as? NavigationHost
                        if (host != null) {
                            val mainActivity = host as MainNavigationActivity
                            val locationManager = mainActivity.appLocationManager.get() as AppLocationManager
                            val helper = mainActivity.appLocationSharedLogicHelper
                            val message = helper.getContext().getString(2131952285)
                            helper.requestLocation(locationManager, message)
                        }
                    }
                }
                Unit
            }
            6 -> {
                first as View
                second as Int?

                (target as QiblaFragment).apply {
                    // Asks for location with the compass-specific explanation string, taken from
                    // the helper's context.
                    appLocationSharedLogicHelper.requestLocation(
                        appLocationManager,
                        appLocationSharedLogicHelper.getContext().getString(R.string.permission_location_needed_compass_quib),
                    )
                }
                Unit
            }
            7 -> {
                val composer = first as Composer
                second as Int

                val flags = updateChangedFlags(1)
                ScreenHelpers.PermissionContent(target as PermissionViewModel, composer, flags)
                Unit
            }
            8 -> {
                val view = first as View
                second as Int?

                (target as ScreenAlertDialog).apply {
                    // The dialog is dismissed before the optional callback runs with the clicked
                    // view; a null callback just dismisses.
                    dismiss()
                    callback?.invoke(view)
                }
                Unit
            }
            9 -> {
                val composer = first as Composer
                second as Int

                val flags = updateChangedFlags(1)
                androidx.media3.session.legacy.b_2.a(target as MimeTraEntity, composer, flags)
                Unit
            }
            10 -> {
                val composer = first as Composer
                second as Int

                val flags = updateChangedFlags(1)
                ScreenContents.MimeTraContent(target as MimeTraViewModel, composer, flags)
                Unit
            }
            else -> {
                // Every id not matched above lands here, so target must be the selection manager.
                val composer = first as Composer
                second as Int

                val flags = updateChangedFlags(1)
                ScreenContents.SelectionContent(target as SelectionHandle, composer, flags)
                Unit
            }
        }
    }
}
