/*
 * Routes values from many flows to screens, view models and helpers through one FlowCollector,
 * with kind choosing how target and each emitted value are cast and used. Every branch assumes
 * fixed types for both, so a mismatched pairing fails with a ClassCastException when the first
 * value arrives. Most branches hand a list to an adapter's submitItems, while a few change state
 * such as alarms, the Qibla view or the search alert, and kind 4 ends its collection after one
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import androidx.compose.ui.MotionDurationScale
import android.app.ActivityOptions
import android.app.AlarmManager
import android.content.Context
import android.content.IntentSender
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.adapter.GeneralListAdapter
import app.alarm.PrayerAlarmScheduler
import app.config.RepeatingConfigListItems as RepeatingConfig
import app.brush.UiAction
import app.brush.UiActionCancel
import app.brush.UiActionDrag
import app.brush.UiActionPause
import app.brush.UiActionRelease
import app.brush.UiActionResume
import app.brush.UiActionStart
import app.brush.UiActionStop
import app.brush.initial
import app.compat.ActivityOptionsApi34
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.contacts.ContactsViewModel
import app.contacts.SuccessState
import app.geo.Coordinates
import app.renveria.ui.DuaaListSupplier
import app.renveria.ui2.DuaaViewHolder
import app.duas.DuaaDetailsWrapper
import app.duas.DuaaListWrapper
import app.dravaza.DravazaViewModel
import app.location2.LocationUtils
import app.location5.LocationFailure
import app.location5.LocationLoading
import app.location5.LocationResult2
import app.location5.LocationSuccess
import app.location5.LocationTracker
import app.navigation.ActivityNavigator
import com.caltavik.generaladapter.items.ListItem
import app.popup.PopupIntervalContext
import app.popup.interval.PopupAlarmScheduler
import prayer.settings.PrayerDependencies
import items.AyaDetailsWrapper
import items.DravazaDetailsWrapper
import app.reminders.ReminderScheduler
import app.search.SearchQuery
import app.search.SearchRequest
import app.storage.IdleState
import app.storage.SyncEngine
import app.sync.BaseScreenFragment
import tasbih.AddTasbihItem
import app.ui.monthlyprayers.MonthlyPrayersViewModel
import app.ui.monthlyprayers.computeMonthPrayersCoroutine as computeMonthPrayersOnMainCoroutine
// app.util.ListUtils.showEnableGpsPrompt is the GPS prompt (locationsettings.GpsPrompt.show).
import locationsettings.GpsPrompt as ListUtils
import com.tordarex.model.Method
import com.example.firebasehuawei.services.location.utils.GpsException
import com.google.android.gms.common.api.ResolvableApiException
import com.caltavik.duas.data.model.relation.DuaaDetails
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.duas.ui.screens.duas.main.DuaaLandingFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import com.caltavik.qibla.ui.screen.QiblaFragment
import com.caltavik.quran.data.model.relations.AyaDetails
import com.caltavik.quran.data.model.relations.DravazaDetails
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import com.caltavik.quran.ui.screen.juz.JuzListFragment
import com.caltavik.quran.ui.screen.search.QuranSearchFragment
import com.caltavik.settings.ui.screen.notifications.NotificationSettingsFragment
import com.caltavik.settings.ui.screen.popup.PopupSettingsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.main.MainPrayersSoundsFragment
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import com.caltavik.tasbih.ui.screen.list.TasbihListFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

/**
 * Any kind without its own branch, including negative numbers, is treated as the Quran search
 * case, so target must then be a QuranSearchFragment.
 */
class DispatchCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Applies each float to the scale's valueState; FlowCollectJob uses this kind.
            0 -> (target as MotionDurationScale).valueState.applyValue((value as Number).toFloat())
            // Reacts to location results on the main activity: a loading result reschedules
            // alarms, a failure tries to show the system resolution screen, and a success does
            // nothing here.
            1 -> {
                val r = value as LocationResult2
                val t = target as MainNavigationActivity
                if (r is LocationLoading) {
                    // The flag passed on to both schedulers is the inverse of the result's isOff.
                    val isOff = !r.isOff
                    val service = t.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // Stays true below Android 12 and also when the permission check throws, so
                    // scheduling then goes ahead.
                    var permitted = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        try {
                            permitted = service.canScheduleExactAlarms()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (permitted) {
                        val dep = t.mainNavigationController.mainDependencyBridge
                        dep.prayerAccessBridge.get() as PrayerDependencies
                        PrayerAlarmScheduler.schedule(dep.activity, isOff)
                        val d2 = t.mainNavigationController.mainDependencyBridge
                        (d2.duasAccessBridge.get() as ReminderScheduler).enqueueReminderAlarm(isOff)
                    }
                    // The popup alarm check runs whether or not exact alarms are permitted.
                    val d3 = t.mainNavigationController.mainDependencyBridge
                    val ps = (d3.popupReminderAccessBridge.get() as PopupIntervalContext)
                        .popupIntervalHelper.get() as PopupAlarmScheduler
                    ps.verifyAlarm()
                } else if (r is LocationFailure) {
                    t.appLocationManager.get() as LocationTracker
                    val exception = r.exception
                    try {
                        if (exception is ResolvableApiException) {
                            val status = exception.status
                            if (status.resolution != null) {
                                // On Android 14 and later the resolution is started with options
                                // built by ActivityOptionsApi34, while earlier versions pass no
                                // options; request code 1 is used on both the Google and the
                                // Huawei path.
                                val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    ActivityOptionsApi34.configure(ActivityOptions.makeBasic()).toBundle()
                                } else {
                                    null
                                }
                                val resolution = status.resolution!!
                                t.startIntentSenderForResult(resolution.intentSender, 1, null, 0, 0, 0, options)
                            }
                        } else if (exception is com.huawei.hms.common.ResolvableApiException) {
                            exception.startResolutionForResult(t, 1)
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        // the resolution screen could not be started
                    }
                } else if (r !is LocationSuccess) {
                    throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val contacts = value as List<Any>
                val vm = target as ContactsViewModel
                // Each emission replaces the whole UI state with a success holding the new
                // contacts.
                vm.uiState.update { SuccessState(contacts) }
            }
            3 -> {
                val coords = value as Coordinates
                val q = target as MonthlyPrayersViewModel
                // Launches in the view model's scope and returns at once, so emit does not wait
                // for the month's prayers to be computed.
                q.viewModelScope.launch { computeMonthPrayersOnMainCoroutine(q, coords) }
            }
            4 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            5 -> {
                val action = value as UiAction
                val l = target as MutableList<UiAction>
                // Keeps l as the actions still in progress: start, resume and drag actions are
                // added, and each stop, pause, release or cancel removes the action it names as
                // initial. Other UiAction types leave the list unchanged.
                when (action) {
                    is UiActionStart -> l += action
                    is UiActionStop -> l -= action.initial
                    is UiActionResume -> l += action
                    is UiActionPause -> l -= action.initial
                    is UiActionDrag -> l += action
                    is UiActionRelease -> l -= action.initial
                    is UiActionCancel -> l -= action.initial
                }
            }
            6 -> {
                val engine = target as SyncEngine
                // The emitted value is ignored; each emission forces a refresh unless the engine
                // is currently idle.
                val s = engine.state.current()
                if (s !is IdleState) {
                    engine.refresh(forceRefresh = true)
                }
            }
            7 -> {
                val list = (value as List<DuaaDetails>).map { DuaaDetailsWrapper(it) }
                val fragment = target as DuaaListFragment
                // initialises the lazily created view model
                fragment.viewModel
                val supplier = DuaaListSupplier(fragment, 5)
                var list2: MutableList<ListItem> = list.toMutableList()
                // Banner items are inserted only when the remote config string parses; otherwise
                // the wrapped duaa list is submitted unchanged.
                val config = FirebaseRemoteConfig.getInstance()
                    .getString("BANNER_ITEM_CONFIG_IN_ADHKAR_READING")
                val cfg = RepeatingConfig.parse(config)
                if (cfg != null) {
                    list2 = list2.toMutableList()
                    // The counter starts at the interval so the first banner goes at
                    // startingIndex, and resetting it to 0 before the shared increment leaves
                    // repeatingInterval list items between banners. With interval 3, startingIndex
                    // 1, maxItemsToAdd 2 and six items a to f, banners land at index 1 and 5,
                    // giving a, B, b, c, d, B, e, f.
                    var counter = cfg.repeatingInterval
                    var position = cfg.startingIndex
                    // When skipAddIfLastItem is false the loop also reaches position size, so a
                    // banner may be appended after the last item.
                    val extra = if (cfg.skipAddIfLastItem) 0 else 1
                    var added = 0
                    while (position < list2.size + extra) {
                        if (counter == cfg.repeatingInterval) {
                            val item = supplier() as ListItem?
                            if (item != null) {
                                list2.add(position, item)
                                // Skips over the inserted banner so the next position again points
                                // at a list item.
                                position++
                            }
                            // Counts an attempt even when the supplier returned null, and since
                            // the check follows the increment, a maxItemsToAdd of zero or less
                            // still allows one attempt.
                            added++
                            if (added >= cfg.maxItemsToAdd) {
                                break
                            }
                            counter = 0
                        }
                        counter++
                        position++
                    }
                }
                fragment.adapter.submitItems(list2, null)
            }
            8 -> {
                val list = listOf(value as DuaaListWrapper)
                // The landing list always holds exactly the one emitted wrapper.
                val adapter = (target as DuaaLandingFragment).adapter as GeneralListAdapter
                adapter.submitItems(list, null)
            }
            9 -> {
                val s = (value as Number).toFloat()
                val h = target as DuaaViewHolder
                // The same size is applied to the Arabic text and to both the translation and
                // transliteration layouts.
                h.updateTextSizeForArabic(s)
                val translation = h.binding.translationLayout
                h.updateTextSizesForTranslations(s, translation)
                val transliteration = h.binding.transliterationLayout
                h.updateTextSizesForTranslations(s, transliteration)
            }
            10 -> {
                // AddTasbihItem is always placed first, ahead of the emitted items.
                val list = arrayListOf<ListItem>(AddTasbihItem())
                list.addAll(value as List<ListItem>)
                (target as TasbihListFragment).adapter.value.submitItems(list, null)
            }
            11 -> {
                (target as NotificationSettingsFragment).getAdapter()
                    .submitItems(value as List<ListItem>, null)
            }
            12 -> {
                val r = value as LocationResult2
                // The view animates only while the latest result is a success.
                val isMoving = r is LocationSuccess
                val f = target as QiblaFragment
                f.isAnimating = isMoving
                if (r is LocationSuccess) {
                    val loc = r.location
                    f.updateAlertVisibility(loc)
                    // Together these checks update the location only when permission is held and
                    // the result carries a non-null location.
                    if (LocationUtils.hasLocationPermissions(f.requireContext()) &&
                        (LocationUtils.isGpsEnabled(f.requireContext()) || loc != null) &&
                        loc != null
                    ) {
                        f.updateLocation(loc)
                    }
                } else if (r is LocationLoading) {
                    // A loading result must carry a location here, since a null one throws.
                    f.updateLocation(r.location!!)
                } else if (r is LocationFailure) {
                    // The GPS prompt is shown only for a fresh GpsException failure with location
                    // permission held; cached failures are ignored.
                    if (LocationUtils.hasLocationPermissions(f.requireContext()) &&
                        r.exception is GpsException &&
                        !r.isCached
                    ) {
                        val context = f.requireContext()
                        ListUtils.show(context, f.appLocationSharedLogicHelper.gpsPromptOptions())
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                (target as PopupSettingsFragment).getAdapter().submitItems(value as List<ListItem>, null)
            }
            14 -> {
                (target as SearchRequest).query.set(value as SearchQuery)
            }
            15 -> {
                (target as MainPrayersSoundsFragment).getAdapter().submitItems(value as List<ListItem>, null)
            }
            16 -> {
                (target as CalculationMethodFragment).populateMethods(value as Method)
            }
            17 -> {
                (target as BaseScreenFragment).handleNetworkState(value as Boolean)
            }
            18 -> {
                val list = value as List<ListItem>
                val fragment = target as BookmarksFragment
                val b = fragment.binding
                // The empty message is shown exactly when the bookmark list is empty, and hidden
                // otherwise.
                b.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                (fragment.adapter as ConcatenatedAdapter).submitItems(list, null)
            }
            19 -> {
                val flow = (target as DravazaViewModel).dravazaItems
                val mapped = (value as List<DravazaDetails>).map {
                    DravazaDetailsWrapper(it)
                }
                // Each DravazaDetails is wrapped before being forwarded to the view model's
                // dravazaItems.
                flow.emit(mapped)
            }
            20 -> {
                val list = value as List<ListItem>
                val f = target as PopupListFragment
                val adapter = f.adapter as ConcatenatedAdapter
                adapter.submitItems(list, null)
            }
            21 -> {
                val fragment = target as JuzListFragment
                val adapter = fragment.adapter as ConcatenatedAdapter
                val list = (value as List<AyaDetails>).map { AyaDetailsWrapper(it) }
                // Each AyaDetails is wrapped before submission.
                adapter.submitItems(list, null)
            }
            else -> {
                val list = value as List<ListItem>
                val fragment = target as QuranSearchFragment
                // Submits a copy of the emitted list.
                fragment.searchAdapter.submitItems(list.toList(), null)
                val b = fragment.binding
                // The alert shows only when there are no results and the trimmed query is
                // non-empty; a query of only spaces therefore keeps it hidden.
                val show = list.isEmpty() && b.toolbar.searchView
                    .searchQuery.trim().toString().length > 0
                b.alertView.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }
}
