/*
 * Returns a value picked by providerId each time it is invoked. The values cover view-model stores
 * and factories, a serializer, an event flow, sign-in clients, notification factories, date
 * formats, client configuration and prayer-calculation methods. Branches that call a constructor
 * build a fresh object on every call, while the getInstance branches return whatever instance that
 * library keeps. Ids 0 and 17 yield Unit, and PostViewHolder passes id 0 to its error snackbar.
 * Any id outside 0 to 28, negatives included, falls through to the Ramadan Umm al-Qura method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package posts.video

import com.facebook.internal.CallbackManagerImpl as AuthSession
import com.tordarex.model.Method
import com.google.firebase.auth.FirebaseAuth
import com.caltavik.core.native_.AppNative
import com.huawei.agconnect.auth.AGConnectAuth
import config.ClientConfigBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import calculation.Madhab
import kotlinx.coroutines.flow.MutableSharedFlow
import initializers.InitializerFunction
import androidx.lifecycle.ViewModelStore
import app.prayer.calc.PrayerProviders
import models.ScreenViewModel
import navigation.ContactsGraph
import notifications.AthanNotificationFactory
import prayer.CalculationSettings
import prayer.DefaultCalculation
import relays.EventRelay
import kotlinx.serialization.internal.ObjectSerializer
import settings.FeatureMode
import java.text.SimpleDateFormat
import java.util.Locale

class LazyValueFactory(private val providerId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (providerId) {
            0 -> Unit
            1 -> ViewModelStore()
            2 -> {
                val builder = InitializerViewModelFactoryBuilder()
                // The factory registers only ScreenViewModel, so no other view-model class is set
                // up by it.
                builder.addInitializer(ScreenViewModel::class, InitializerFunction(10))
                builder.build()
            }
            3 -> ObjectSerializer(
                "com.caltavik.sample.navigation.ContactsDestination.ContactsGraph",
                ContactsGraph,
                emptyArray()
            )
            4 -> {
                // The flow is returned at once, while EventRelay gets the same flow and runs on
                // the main dispatcher in a new scope that is not kept, so nothing here can cancel
                // it.
                val events = MutableSharedFlow<Any?>()
                CoroutineScope(Dispatchers.Main).launch(block = EventRelay(events, null))
                events
            }
            // Ids 5 and 7 each build a separate AuthSession, whereas ids 6 and 11, and likewise 8
            // and 12, reach the same library instance.
            5 -> AuthSession()
            6 -> FirebaseAuth.getInstance()
            7 -> AuthSession()
            8 -> AGConnectAuth.getInstance()
            9 -> AthanNotificationFactory(1)
            10 -> AthanNotificationFactory(3)
            11 -> FirebaseAuth.getInstance()
            12 -> AGConnectAuth.getInstance()
            // Each call makes its own formatter. Id 13 gives the two-digit day of month, e.g. 05,
            // and id 14 gives the short weekday name in the device locale, so its text follows the
            // user's language.
            13 -> SimpleDateFormat("dd", Locale.ENGLISH)
            14 -> SimpleDateFormat("E", Locale.getDefault())
            15 -> true
            16 -> {
                // the native layer supplies the key the client is built with
                val builder = ClientConfigBuilder(AppNative.INSTANCE.nativeValue)
                builder.isEnabled = true
                builder.mode = FeatureMode.ENABLED
                builder.build()
            }
            17 -> Unit
            // Each call returns a fresh immutable list of six ints, always in this fixed order.
            18 -> listOf(4, 1, 2, 3, 6, 5)
            19 -> DefaultCalculation
            20 -> CalculationSettings()
            21 -> Method(1, "Moon Sighting Committee Worldwide", 18.0, 18.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952046)
            22 -> Method(20, "Scotland Prayer Times", 18.0, 15.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952044)
            // Ids 23 and 25, like the fallback, pass 0.0 as the fourth argument and add ishaaInv,
            // which the other methods do not pass.
            23 -> Method(2, "Umm al-Qura University", 18.5, 0.0,
                ishaaInv = 90, madhhab = Madhab.SHAAFI, nameRes = 2131952049)
            24 -> Method(21, "Iraq Prayer Times", 18.0, 17.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952035)
            25 -> Method(22, "Bahrain Prayer Times", 18.5, 0.0,
                ishaaInv = 90, madhhab = Madhab.SHAAFI, nameRes = 2131952028)
            26 -> Method(23, "Prayer Times of Russia", 16.0, 15.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952043)
            27 -> Method(24, "Palestine Prayer Times", 18.0, 17.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952041)
            // The 24 methods of PrayerProviders in the order of their ids (1 to 24); readers of this
            // list see them in that order.
            28 -> listOf(
                PrayerProviders.sessionBinder.value, PrayerProviders.transactionMethod.value, PrayerProviders.dataSessionProvider.value,
                PrayerProviders.isnaMethod.value, PrayerProviders.mwlMethod.value, PrayerProviders.egyptMethod.value,
                PrayerProviders.egyptNewMethod.value, PrayerProviders.karachiMethod.value, PrayerProviders.tunisiaMethod.value,
                PrayerProviders.algeriaMethod.value, PrayerProviders.jordanMethod.value, PrayerProviders.qatarMethod.value,
                PrayerProviders.kuwaitMethod.value, PrayerProviders.omanMethod.value, PrayerProviders.indonesiaMethod.value,
                PrayerProviders.franceUoifMethod.value, PrayerProviders.franceAngle15Method.value, PrayerProviders.franceAngle18Method.value,
                PrayerProviders.netherlandsMethod.value, PrayerProviders.threadSessionMethod.value, PrayerProviders.mainHandler.value,
                PrayerProviders.lifecycleOwnerUnavailable.value, PrayerProviders.savedStateOwnerUnavailable.value, PrayerProviders.prayerOffsetsSupplier.value
            )
            else -> Method(3, "Umm al-Qura University (Ramadan)", 18.5, 0.0,
                ishaaInv = 120, madhhab = Madhab.SHAAFI, nameRes = 2131952050)
        }
    }
}
