/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target object with an integer clickType, and onClick picks a branch by that integer and casts
 * the target to the type that branch expects. Branches open activities, show dialogs and popup
 * menus, change video player track and mute settings, pass onboarding steps to their activity, and
 * change text field state. The caller must pass a target whose type matches its clickType, because
 * a mismatch fails the cast with a ClassCastException only when the view is clicked. Any clickType
 * outside 0 to 28 falls to the last branch, which closes a drawer in the Quran reading activity.
 */
package app.renveria

import kotlin.jvm.functions.Function0 as ClickAction

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.os.bundleOf

import settings3.SettingsHolder as AppDependencies
import app.settings2.AppSettingsManager
import app.prayer.notifications.DaltaraSoundSelector as DaltaraSoundsManager
import callbacks.DispatchingCallback

import com.google.android.material.datepicker.t_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i
import com.caltavik.charity.ui.charity.CharityFragment
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import com.caltavik.duas.ui.screens.duas.quran.QuranCompletionDuaaActivity
import com.caltavik.duas.ui.views.AthkarReadingToolbar
import com.caltavik.hisn.ui.screen.main.HisnMainActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingStep1Fragment
import com.caltavik.onboarding.ui.onboarding.OnboardingStep2Fragment
import com.caltavik.onboarding.ui.onboarding.OnboardingStep3Fragment
import com.caltavik.onboarding.ui.onboarding.OnboardingStep4Fragment
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import com.caltavik.popupreminder.ui.views.PopupThekerDialog
import com.caltavik.prayer.data.model.DaltaraSound
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersActivity
import com.caltavik.prayer.ui.view.DaltaraSoundView
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.quran.ui.screen.reading.drawerLayout
import com.caltavik.quran.ui.screen.search.QuranSearchFragment
import com.caltavik.sharedui.views.other.AppSearchView
import com.caltavik.sharedui.views.widgets.AppImageView
import com.caltavik.tasbih.ui.dialog.TasbihAddEditDialog
import com.caltavik.tasbih.ui.screen.list.TasbihListFragment

import android.app.Dialog

import drawer.BaseDrawerLayout as SideDrawerLayout

import app.duas.DuaaCategoryWrapper as DuaaCategoryListItem
import app.renveria.factory.DuaaItemClickListener as DuaaLandingCallback
import app.renveria.ui2.DuaaDetailsHolder as DuaaCategoryViewHolder
import duasbridge.DuasDependencyBridgeImpl

import app.navigation3.FragmentUtils.showDialog

import highlight.HighlightType as HighlightMode
import app.navigation.ContextHolder as HisnNavigator

import launchers.SettingsLauncher

import playerui.ControlsLayoutManager
import playerui.SettingsViewHolder
import playerui.TrackSelectionAdapter
import playerui.VideoControlView

import androidx.appcompat.widget.PopupMenu

import prayernav.MonthlyPrayersNavigator
import calculation.Prayer
import prayerviews.DaltaraSoundClickTracker
import app.prayer.viewholders.DaltaraSoundViewHolder
import app.prayer.viewholders.PrayerTimesCardHolder as PrayerCardViewHolder

import app.prefs.PreferenceStore as PreferencesStore

import ui.clicks.QuranAyaViewHolder as AyaSearchViewHolder

import app.search.SearchItemClickListener as QuranSearchCallback
import items.SearchResultWrapper as AyaSearchListItem

import app.settings.navigation.SettingsNavigator

import soundsettings.AthanSoundSettingsCallback

import com.caltavik.tasbih.ui.screen.list.TasbihListFragment as TasbihActions
import app.tasbih.list.TasbihItemHandler as TasbihDialogCallback
import tasbihviews.TasbihMenuListener
import tasbihviews.TasbihViewHolder

import posts.video.PostVideoViewHolder2 as VideoPostViewHolder

/**
 * Both fields are set once at construction, so an instance always runs the same branch on the same
 * object. The clicked view passed to onClick is read only by branch 6, which compares its id;
 * every other branch acts on target alone.
 */
class DispatchingClickListener(
    val target: Any?,
    val clickType: Int
) : View.OnClickListener {

    /**
     * Nothing follows the when, so a branch ends the same way with or without an explicit return.
     * In most branches a null callback, state or field makes the click do nothing rather than
     * throw.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            // Passes the row's group entity under EXTRA_HISN_GROUP_ENTITY; branch 12 starts the
            // same activity with a null entity under that key.
            0 -> {
                val holder = target as GroupViewHolder
                val context = holder.context
                val groupEntity = (holder.listItem as GroupListItem).groupEntity
                val intent = Intent(context, HisnMainActivity::class.java)
                intent.putExtra("EXTRA_HISN_GROUP_ENTITY", groupEntity)
                context.startActivity(intent)
            }
            1 -> {
                // A row with no callback ignores the click; otherwise the search fragment hides
                // the keyboard before the reading screen starts.
                val holder = target as AyaSearchViewHolder
                val callback = holder.callback ?: return
                val ayaDetails = (holder.listItem as AyaSearchListItem).ayaDetails
                (callback as QuranSearchCallback).fragment.apply {
                    hideKeyboard()
                    // The reading screen opens on the aya's page with the aya dimmed, as from bookmarks and juz.
                    MainQuranReadingActivity.openAya(
                        requireContext(), ayaDetails.ayaEntity.page, HighlightAyahDetails(ayaDetails.ayaEntity, HighlightMode.DIM),
                        "SEARCH"
                    )
                }
                return
            }
            2 -> {
                // Passes the inverse of the current fullScreen flag, so each click toggles it.
                val controlView = target as VideoControlView
                controlView.updateFullScreen(!controlView.fullScreen)
            }
            3 -> {
                val controlView = (target as TrackSelectionAdapter).controlView
                // The player must exist and report command 29 as available; otherwise nothing
                // changes and the settings window stays open. Rebuilding from buildUpon keeps
                // every other field of the current parameters and only clears the overrides of
                // type 1 and enables that type.
                if (controlView.player?.isCommandAvailable(29) == true) {
                    val ctrl = controlView.player.currentTrackParameters()
                    controlView.player.applyTrackParameters(
                        ctrl.buildUpon().clearOverridesOfType(1).enableTrackType(1).build()
                    )
                    // Only index 1 of subTexts is written, matching branch 4, where row position 1
                    // opens the audio track list.
                    controlView.settingsAdapter.subTexts[1] = controlView.resources.getString(2131951833)
                    controlView.settingsWindow.dismiss()
                }
            }
            4 -> {
                val holder = target as SettingsViewHolder
                val controlView = holder.controlView
                // Row 0 opens the speed list and row 1 the audio track list, both anchored on the
                // same view. Any other position, including RecyclerView.NO_POSITION (-1) for an
                // unbound holder, just closes the window.
                val pos = holder.bindingAdapterPosition
                val anchorView = controlView.anchorView
                if (pos == 1) {
                    controlView.displaySettingsWindow(controlView.audioTrackAdapter, anchorView)
                } else if (pos == 0) {
                    controlView.displaySettingsWindow(controlView.speedAdapter, anchorView)
                } else {
                    controlView.settingsWindow.dismiss()
                }
            }
            5 -> {
                val controlView = (target as TrackSelectionAdapter).controlView
                // Same guard as branch 3, but it clears overrides of type 3 along with the text
                // language and role preferences and ignores text tracks. It then closes the window
                // without updating any subtext.
                if (controlView.player?.isCommandAvailable(29) == true) {
                    val ctrl = controlView.player.currentTrackParameters()
                    controlView.player.applyTrackParameters(
                        ctrl.buildUpon().clearOverridesOfType(3).clearTextLanguages().clearTextRoles()
                            .ignoreTextTracks().build()
                    )
                    controlView.settingsWindow.dismiss()
                }
            }
            6 -> {
                val layoutManager = target as ControlsLayoutManager
                // The reset runs before the id check, so a click on a view with neither id still
                // resets the hide callbacks and starts no animator.
                layoutManager.resetHideCallbacks()
                if (v?.id == 2131362126) {
                    layoutManager.showOverflowAnimator.start()
                } else if (v?.id == 2131362125) {
                    layoutManager.hideOverflowAnimator.start()
                }
            }
            7 -> {
                val settingsManager = AppDependencies.appSettingsManager.get() as AppSettingsManager
                val videoPost = target as VideoPostViewHolder
                // The stored flag is written as the inverse of the current mute state. The icon
                // and the player are then set from fresh isVideoMuted() calls made after the
                // write: the icon is activated exactly when that call returns false.
                val muted = !VideoPostViewHolder.isVideoMuted()
                (settingsManager.preferences.get() as PreferencesStore).putBoolean("IS_VIDEO_POST_MUTED", muted, true)
                videoPost.videoBinding.ivMute.setActivated(!VideoPostViewHolder.isVideoMuted())
                videoPost.playerController().setMuted(VideoPostViewHolder.isVideoMuted())
            }
            8 -> {
                (target as ClickAction<*>).invoke()
            }
            9 -> {
                DaltaraSoundView.togglePlayback(target as DaltaraSoundView)
            }
            10 -> {
                val holder = target as DaltaraSoundViewHolder
                val callback = holder.callback
                // The sound id is saved for the prayer currently selected in the fragment only
                // when a callback exists, but the click is reported to DaltaraSoundClickTracker
                // either way.
                if (callback != null) {
                    val daltaraSound = holder.listItem as DaltaraSound
                    val fragment = (callback as AthanSoundSettingsCallback).fragment
                    (fragment.daltaraSoundsManager.get() as DaltaraSoundsManager).setDaltaraSoundId(
                        fragment.selectedPrayer.value as Prayer,
                        daltaraSound.id
                    )
                }
                DaltaraSoundClickTracker.onSoundClicked(holder.listItem as DaltaraSound)
                return
            }
            11 -> {
                val callback = (target as PrayerCardViewHolder).callback
                // Without a callback nothing opens; the activity starts from the callback's
                // context, not from the clicked view's.
                if (callback != null) {
                    val context = (callback as MonthlyPrayersNavigator).context
                    val intent = Intent(context, MonthlyPrayersActivity::class.java)
                    context.startActivity(intent)
                }
                return
            }
            12 -> {
                val holder = target as DuaaCategoryViewHolder
                val duaa = (holder.listItem as DuaaCategoryListItem).duaa
                val callback = holder.callback as DuaaLandingCallback
                val id = duaa.id
                val fragment = callback.fragment
                // The id is compared as an exact string. ATHKAR_HISN_AL_MUSLIM opens the Hisn
                // screen with a null group entity, and DUAA_OF_QURAN_COMPLETION opens its own
                // activity. Any other id, including an unknown one, opens DuasActivity with the id
                // as EXTRA_CATEGORY_ID.
                if (id == "ATHKAR_HISN_AL_MUSLIM") {
                    val bridge = fragment.duasDependencyBridge.get()
                    val context = fragment.requireContext()
                    val bridgeImpl = bridge as DuasDependencyBridgeImpl
                    bridgeImpl.hisnNavigator.get() as HisnNavigator
                    val intent = Intent(context, HisnMainActivity::class.java)
                    intent.putExtra("EXTRA_HISN_GROUP_ENTITY", null as Parcelable?)
                    context.startActivity(intent)
                } else if (id == "DUAA_OF_QURAN_COMPLETION") {
                    val context = fragment.requireContext()
                    val intent = Intent(context, QuranCompletionDuaaActivity::class.java)
                    context.startActivity(intent)
                } else {
                    val context = fragment.requireContext()
                    val intent = Intent(context, DuasActivity::class.java)
                    intent.putExtra("EXTRA_CATEGORY_ID", id)
                    context.startActivity(intent)
                }
                return
            }
            13 -> {
                val state = (target as AthkarReadingToolbar).viewState
                // Does nothing while the toolbar has no view state. Otherwise the state's owner
                // must be a DuaaListFragment, and settings open with the DUAA_SETTINGS key from
                // that fragment's context.
                if (state != null) {
                    val fragment = state.owner as DuaaListFragment
                    val bridge = fragment.duasDependencyBridge.get()
                    val context = fragment.requireContext()
                    val bridgeImpl = bridge as DuasDependencyBridgeImpl
                    bridgeImpl.settingsNavigator.get() as SettingsNavigator
                    SettingsLauncher.openSettings(context, "DUAA_SETTINGS")
                }
                return
            }
            14 -> {
                // The nullable cast lets a null target pass, and the click then does nothing.
                // Otherwise the dialog gets a null tasbih entity in its arguments and a
                // TasbihItemHandler bound to the list fragment with 0 as its save listener.
                val tasbihActions = target as TasbihActions?
                tasbihActions?.let { actions ->
                    val fragment = actions as TasbihListFragment
                    val callback = TasbihDialogCallback(fragment, 0)
                    val dialog = TasbihAddEditDialog(0)
                    dialog.arguments = bundleOf("extra_tasbih_entity" to null)
                    dialog.onSaveListener = callback
                    showDialog(dialog, fragment.requireContext())
                }
            }
            15 -> {
                val holder = target as TasbihViewHolder
                // The row's only image view (binding_5 of row_tasbih) is its "more" icon.
                val moreIcon: AppImageView = holder.binding.imageView
                // Anchoring on the icon places the menu beside it; item clicks go to a
                // TasbihMenuListener built from this holder and 0.
                PopupMenu(holder.context, moreIcon).apply {
                    this.setOnMenuItemClickListener(TasbihMenuListener(holder, 0))
                    this.inflate(2131689483)
                    this.show()
                }
            }
            16 -> {
                val charityFragment = target as CharityFragment
                // The share event is logged with from=charity_screen before the chooser starts, so
                // it is recorded whether or not the user completes the share.
                charityFragment.appGeneralAnalytics.logEvent(
                    Bundle().apply { putString("from", "charity_screen") },
                    "share_app"
                )
                val context = charityFragment.requireContext()
                val content = "https://share.example/app"
                if (!content.isBlank()) {
                    var i = Intent()
                    i.setAction(Intent.ACTION_SEND)
                    i.putExtra(Intent.EXTRA_TEXT, content)
                    i.setType("text/plain")
                    // Wrapping the send intent in a chooser makes the system ask for a target app
                    // each time instead of using a default one.
                    i = Intent.createChooser(i, "Share link using");
                    context.startActivity(i)
                }
                return
            }
            17 -> {
                val picker = target as t_2
                picker.s1.isEnabled = picker.u0().d0()
                picker.q1.toggle()
                val prevInputMode = picker.f1
                // Alternates f1 between 1 and 0: 1 becomes 0, while 0 or any other value becomes
                // 1, so 2 also becomes 1. y0 and x0 are called only after f1 holds its new value.
                picker.f1 = (if (prevInputMode != 1) 1 else 0)
                picker.y0(picker.q1)
                picker.x0()
                return
            }
            18 -> {
                val endIconDelegate = target as c_2
                val editText = endIconDelegate.i
                // When i is null the click does nothing. If its text is null, the clear is skipped
                // but q() still runs.
                if (editText != null) {
                    editText.text?.clear()
                    endIconDelegate.q()
                }
                return
            }
            19 -> {
                // The bare cast smart-casts target so that u() can be called on it; a target of
                // another type throws here.
                target as i
                target.u()
                return
            }
            20 -> {
                target as com.google.android.material.textfield.s_2
                target.f?.let {
                    // The selection end is read before the transformation swap and restored
                    // afterwards. getSelectionEnd returns -1 when there is no selection, and the
                    // check below skips that case. A field masked by PasswordTransformationMethod
                    // becomes plain. Any other state, including a different transformation,
                    // becomes masked.
                    val selection = it.getSelectionEnd()
                    if (target.f != null && target.f.getTransformationMethod() is PasswordTransformationMethod) {
                        target.f.setTransformationMethod(null)
                    } else {
                        target.f.setTransformationMethod(
                            android.text.method.PasswordTransformationMethod.getInstance()
                        )
                    }
                    if (selection >= 0) {
                        target.f.setSelection(selection)
                    }
                    target.q()
                }
                return
            }
            21 -> {
                AppSearchView.clearSearch(target as AppSearchView)
                return
            }
            22 -> {
                (target as OnboardingActivity).finishOnboarding()
            }
            23 -> {
                // Steps 1 to 4 each pass the fragment itself to the activity's handleFragmentNext.
                // A step whose onboardingCallbacks is null ignores the click.
                val step1Fragment = target as OnboardingStep1Fragment
                step1Fragment.onboardingCallbacks?.let {
                    (it as OnboardingActivity).handleFragmentNext(
                        step1Fragment
                    )
                }
            }
            24 -> {
                val fragment2 = target as OnboardingStep2Fragment
                fragment2.onboardingCallbacks?.let {
                    (it as OnboardingActivity).handleFragmentNext(
                        fragment2
                    )
                }
            }
            25 -> {
                val fragment3 = target as OnboardingStep3Fragment
                fragment3.onboardingCallbacks?.let {
                    (it as OnboardingActivity).handleFragmentNext(
                        fragment3
                    )
                }
            }
            26 -> {
                val fragment4 = target as OnboardingStep4Fragment
                fragment4.onboardingCallbacks?.let {
                    (it as OnboardingActivity).handleFragmentNext(
                        fragment4
                    )
                }
            }
            27 -> {
                val dialog = target as Dialog
                // cancel(), unlike dismiss(), also fires any cancel listener set on the dialog.
                dialog.cancel()
            }
            28 -> {
                val fragment = target as PopupListFragment
                // The dialog starts with no popup entity and reaches this list fragment through a
                // DispatchingCallback of type 20.
                val dialog = PopupThekerDialog()
                dialog.popupEntity = null
                dialog.dialogComponent = DispatchingCallback(20, null, fragment)
                showDialog(dialog, fragment.requireContext())
            }
            else -> {
                // Reached by every clickType not listed above, not just one value, so the target
                // must then be the reading activity. If no drawer sits at that gravity, it throws
                // IllegalArgumentException naming the gravity; otherwise the drawer closes with
                // animation.
                val drawerLayout = (target as MainQuranReadingActivity).binding.drawerLayout
                // 8388613 is the END gravity
                val drawerView = drawerLayout.findDrawerWithGravity(8388613)
                if (drawerView == null) {
                    val message = "No drawer view found with gravity " + SideDrawerLayout.gravityToString(8388613)
                    throw IllegalArgumentException(message)
                }
                drawerLayout.closeDrawer(drawerView, true)
            }
        }
    }
}
