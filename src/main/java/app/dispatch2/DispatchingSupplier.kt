/*
 * Runs one of many small, unrelated jobs chosen by an integer id, so that a single function type
 * can stand in for many lazy initializers and callbacks. Each DispatchingSupplier holds one
 * captured object and one id. On every invoke it casts the captured object to the type its branch
 * expects, then builds and returns an object, reads a value, or performs a side effect and returns
 * Unit. If the captured object has the wrong type for its id, the cast throws ClassCastException.
 * Ids 0 to 28 each have their own branch, and any other id falls through to WorkManager
 * rescheduling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Parcelable
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.savedStateHandlesVM
import app.adapter.GeneralListAdapter
import app.alarm.AlarmScheduler
import app.appdata.AppDao
import app.database2.PopupDao
import app.device.NetworkMonitor
import app.device.PermissionRequester
import app.footnotes.FootnotesBottomSheet as FootnotesFragment
import app.mimetra.MimeTraDao
import app.lambda2.SwitchLambda
import app.lifecycle.NotificationService
import app.permission.DeniedState
import app.results.ResultDispatcher
import screen.FragmentNavigator as CalculationSettingsHost
import app.sync.BaseScreenFragment
import app.util3.AppUtils
import com.caltavik.data.db.AppDatabase_Impl
import com.caltavik.mimetra.data.database.MimeTraDatabase_Impl
import com.caltavik.onboarding.ui.onboarding.OnboardingStep1Fragment
import com.caltavik.popupreminder.data.database.PopupsDatabase_Impl
import com.caltavik.settings.ui.screen.language.LanguageSettingsFragment
import com.caltavik.settings.ui.screen.main.SettingsActivity
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment
import com.caltavik.settings.ui.view.AdhanNotificationTypesView
import com.caltavik.settings.ui.view.PrayerDstView
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import com.caltavik.sharedui.views.other.ScreenAlertView
import com.caltavik.sharedui.views.other.TitleOptions
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.caltavik.tasbih.ui.screen.main.TasbihActivity
import com.huawei.agconnect.crash.AGConnectCrash
import compass.DisplayCompassListener
import c4.a
import c4.b
import c4.c
import c4.d
import c4.e
import c4.g
import Fj.d
import java.io.File
import kotlinx.serialization.internal.hashCodeImpl

// Option views under the names ids 21 and 22 read them by. The notification types' rows (layout_prayer_notifications)
// follow AdhanNotificationTypesView: type 0 item1, type 1 item2, types 2/3 item3. The DST view's three texts are the
// -1, 0 and +1 hour shifts in order.
private val app.binding.PrayerNotificationsBinding.type0Option get() = item1
private val app.binding.PrayerNotificationsBinding.type1Option get() = item2
/**
 * Types 2 and 3 both map to this one property in id 21, so both share the third row.
 */
private val app.binding.PrayerNotificationsBinding.type3Option get() = item3
private val app.binding.ToggleTextBinding.minusOneHour get() = firstText
private val app.binding.ToggleTextBinding.noChange get() = secondText
private val app.binding.ToggleTextBinding.plusOneHour get() = thirdText

/**
 * captured is untyped and id is fixed at construction, so the pairing is checked only at invoke
 * time. Every call creates a new result, and nothing is cached between calls.
 */
class DispatchingSupplier(@JvmField val captured: Any?, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The when is the whole result, typed Any?, so callers must cast it to what their id
        // produces.
        return when (id) {
            0 -> {
                val syncer = captured as OrientationSensorTracker
                // Builds the compass listener from the tracker's fragment2 and authSession as they
                // are at call time.
                DisplayCompassListener(syncer.fragment2, syncer.authSession)
            }
            1 -> {
                val intent = (captured as TasbihActivity).intent
                var entity: Any? = null
                // entity stays null unless the extra is present on the intent and also in its
                // extras Bundle.
                if (intent.hasExtra("EXTRA_TASBIH_ENTITY_WRAPPER")) {
                    val extras = intent.extras
                    if (extras != null && extras.containsKey("EXTRA_TASBIH_ENTITY_WRAPPER")) {
                        // On API 33 and above, the typed getParcelable is used. Below that, a
                        // value that is not a TasbihEntity becomes null through the safe cast.
                        if (Build.VERSION.SDK_INT >= 33) {
                            entity = extras.getParcelable("EXTRA_TASBIH_ENTITY_WRAPPER", TasbihEntity::class.java)
                        } else {
                            val parcelable = extras.getParcelable<Parcelable>("EXTRA_TASBIH_ENTITY_WRAPPER")
                            entity = parcelable as? TasbihEntity
                        }
                    }
                }
                // A missing or wrongly typed extra throws NullPointerException here, so
                // TasbihActivity must be started with this extra set.
                entity!! as TasbihEntity
            }
            // requireArguments throws IllegalStateException when the fragment has no arguments. A
            // missing key reads as false.
            2 -> (captured as LanguageSettingsFragment).requireArguments().getBoolean("extra_is_show_back_button")
            3 -> {
                // Builds an OPEN polymorphic descriptor with no type parameters, and
                // SwitchLambda(serializer, 15) adds its elements.
                val serializer = captured as kotlinx.serialization.PolymorphicSerializer<*>
                @OptIn(kotlinx.serialization.InternalSerializationApi::class)
                val descriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.PolymorphicKind.OPEN,
                    *arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(),
                    builder = SwitchLambda(serializer, 15) as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> Unit
                )
                // Wraps the descriptor in ContextDescriptor so it carries the serializer's
                // baseClass.
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                kotlinx.serialization.descriptors.ContextDescriptor(descriptor, serializer.baseClass)
            }
            // Only the list's first element is used, so an empty list throws
            // IndexOutOfBoundsException.
            4 -> ((captured as ArrayList<*>)[0] as Fj.j_2).d()
            // If the activity was opened without a redirection extra, the result is the string
            // "NONE".
            5 -> (captured as SettingsActivity).intent.getStringExtra("intent_settings_redirection") ?: "NONE"
            6 -> {
                val owner = captured as androidx.savedstate.SavedStateRegistryOwner
                // Attaches a Recreator to the owner's lifecycle so that it receives the owner's
                // lifecycle events.
                owner.lifecycle.addObserver(androidx.savedstate.Recreator(owner))
                Unit
            }
            7 -> {
                (captured as CompoundButton).isEnabled = true
                Unit
            }
            8 -> {
                // Passes the descriptor's own type-parameter descriptors to hashCodeImpl and
                // returns the hash it computes.
                val descriptor = captured as kotlinx.serialization.descriptors.SerialDescriptorImpl
                descriptor.hashCodeImpl(descriptor.typeParametersDescriptors)
            }
            9 -> {
                val notificationService = captured as NotificationService
                val channelId = notificationService.getNotificationConfig().getChannelId()
                // The channel id comes from the service's notification config. The builder is
                // returned without content or build(), so the caller must finish it.
                val builder = androidx.core.app.NotificationCompat.Builder(notificationService, channelId)
                // t is the minified foreground-service behaviour (1: FOREGROUND_SERVICE_IMMEDIATE), as the adhan services' s.
                builder.setForegroundServiceBehavior(1)
                builder
            }
            10 -> {
                val factory = captured as c4.i
                val helper: SQLiteOpenHelper
                // The database file goes to the no-backup directory when requested.
                if (factory.b != null && factory.d) {
                    val noBackupFilesDir = factory.a.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, factory.b).absolutePath
                    // null: h_2 makes the helper's new DBRefHolder(null).
                    helper = c4.h_2(factory.a, absolutePath, null, factory.c, factory.e)
                } else {
                    helper = c4.h_2(factory.a, factory.b, null, factory.c, factory.e)
                }
                // The write-ahead logging setting is applied after the helper is constructed, from
                // g, in both branches.
                helper.setWriteAheadLoggingEnabled(factory.g)
                helper
            }
            // The hosting activity must implement the navigator interface, or this cast throws
            // ClassCastException.
            11 -> (captured as CalculationSettingsFragment).requireActivity() as CalculationSettingsHost
            12 -> {
                val view = captured as ScreenAlertView
                // The map is keyed by alert type, and key 3 has no entry, so a lookup for it
                // returns null. All strings are resolved through the view when this branch runs.
                // Key 0 carries no strings.
                hashMapOf(
                    Pair(0, TitleOptions(0, 31, null, null, null)),
                    Pair(1, TitleOptions(2131886102, 1, view.getStringById(2131952433), view.getStringById(2131952264), view.getStringById(2131951664))),
                    Pair(2, TitleOptions(2131886103, 1, view.getStringById(2131952439), view.getStringById(2131952292), view.getStringById(2131951664))),
                    Pair(4, TitleOptions(2131886098, 25, view.getStringById(2131952058), null, null)),
                    Pair(5, TitleOptions(2131886098, 1, view.getStringById(2131951688), view.getStringById(2131951689), view.getStringById(2131951884))),
                    Pair(8, TitleOptions(2131886097, 1, view.getStringById(2131951951), view.getStringById(2131952271), view.getStringById(2131951885))),
                    Pair(6, TitleOptions(2131886104, 1, view.getStringById(2131952075), view.getStringById(2131952288), view.getStringById(2131951646))),
                    Pair(7, TitleOptions(2131886104, 1, view.getStringById(2131951953), view.getStringById(2131952273), view.getStringById(2131951646))),
                    Pair(9, TitleOptions(2131886105, 17, view.getStringById(2131952440), view.getStringById(2131952293), null)),
                    Pair(10, TitleOptions(2131886100, 1, view.getStringById(2131952070), view.getStringById(2131952286), view.getStringById(2131951964))),
                    Pair(11, TitleOptions(2131886100, 1, view.getStringById(2131951882), view.getStringById(2131952285), view.getStringById(2131951652))),
                    Pair(13, TitleOptions(2131886099, 25, view.getStringById(2131952016), null, null)),
                    Pair(12, TitleOptions(2131886098, 9, view.getStringById(2131952058), null, view.getStringById(2131952088))),
                    Pair(14, TitleOptions(2131886094, 25, view.getStringById(2131951926), null, null))
                )
            }
            // Returns the SavedStateHandles view model held by this ViewModelStore owner.
            13 -> (captured as androidx.lifecycle.ViewModelStoreOwner).savedStateHandlesVM
            14 -> {
                val fragment = captured as CalculationMethodFragment
                GeneralListAdapter(fragment.requireContext(), fragment)
            }
            15 -> {
                val requester = captured as PermissionRequester
                // The activity is preferred as the result caller. If it is null, the fragment is
                // used, and if both are null the !! throws.
                var caller: ActivityResultCaller? = requester.activity
                if (caller == null) {
                    caller = requester.fragment!!
                }
                // AndroidX requires registerForActivityResult to run before the caller reaches
                // STARTED. Results go to ResultDispatcher(requester, 12).
                caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultDispatcher(requester, 12))
            }
            16 -> {
                val fragment = captured as OnboardingStep1Fragment
                ConcatenatedAdapter(fragment.requireContext(), fragment)
            }
            // "alarm" is the value of Context.ALARM_SERVICE, so this returns the system
            // AlarmManager.
            17 -> (captured as AlarmScheduler).context.getSystemService("alarm") as AlarmManager
            18 -> {
                // The permission row's state (ItemAction): a Denied state runs its action.
                val state = captured as app.permission.ItemAction
                (state as? DeniedState)?.action?.invoke()
                Unit
            }
            // Each call wraps the generated database in a new DAO instance, and the same holds for
            // ids 20 and 27.
            19 -> MimeTraDao(captured as MimeTraDatabase_Impl)
            20 -> PopupDao(captured as PopupsDatabase_Impl)
            21 -> {
                val view = captured as AdhanNotificationTypesView
                // A lookup by type 2 or by type 3 returns the same view, so selecting either
                // highlights one row.
                mapOf(
                    Pair(3, view.binding.type3Option),
                    Pair(2, view.binding.type3Option),
                    Pair(1, view.binding.type1Option),
                    Pair(0, view.binding.type0Option)
                )
            }
            22 -> {
                val view = captured as PrayerDstView
                // Keys are the DST hour shift, so the stored offset -1, 0 or 1 picks its option
                // view directly.
                mapOf(
                    Pair(-1, view.binding.minusOneHour),
                    Pair(0, view.binding.noChange),
                    Pair(1, view.binding.plusOneHour)
                )
            }
            // The monitor is created with the fragment's context, so requireContext throws if the
            // fragment is not attached.
            23 -> NetworkMonitor((captured as BaseScreenFragment).requireContext())
            24 -> {
                // A null throwable is allowed. It is still converted, but nothing is reported.
                val throwable = captured as Throwable?
                val networkError = AppUtils.toNetworkError(throwable)
                // Only failures that carry a message are reported. The recorded exception's text
                // is the converted network error, not the original message.
                if (throwable != null && throwable.message != null) {
                    val exception = Exception("handleOnFailure: $networkError")
                    try {
                        // Firebase is tried first. If getting the instance or recording throws,
                        // the same exception is sent to AGConnect Crash instead.
                        val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                        crashlytics.recordException(exception)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            AGConnectCrash.getInstance().recordException(exception)
                        } catch (e2: Exception) {
                            // If both reporters fail, the errors are only printed, and the branch
                            // still returns Unit.
                            e2.printStackTrace()
                        }
                    }
                }
                Unit
            }
            // Returns an iterator over the captured array. Each call starts from the first
            // element.
            25 -> (captured as Array<*>).iterator()
            // A missing footnotes argument gives an empty string rather than null.
            26 -> (captured as FootnotesFragment).requireArguments().getString("extra_footnotes_text") ?: ""
            27 -> AppDao(captured as AppDatabase_Impl)
            28 -> {
                y4.c_2.a(captured as p4.l_2)
                Unit
            }
            else -> {
                // WorkManager's own rescheduling: cancels the pending jobs, resets the scheduled
                // state of the work specs and schedules the eligible work again.
                (captured as androidx.work.impl.WorkManagerImpl).rescheduleEligibleWork()
                Unit
            }
        }
    }
}
