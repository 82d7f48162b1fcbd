/*
 * Produces one value per descriptor from a single receiver object, so one Function0 class serves
 * many call sites. invoke casts instance to the type its descriptor expects, then does one of
 * three things: builds something from it (adapters, sign-in clients, a DAO, location settings
 * requests), reads a value from its arguments or intent, or runs it for its side effect and
 * returns Unit. Nothing is stored between calls, so every invoke repeats the work. Pairing a
 * descriptor with an instance of another type fails with ClassCastException at the cast.
 */
package callbacks

import app.adapter.GeneralListAdapter
import ads.placement.AdPlacement
import analytics.TasbihAnalyticsManager
import android.os.Build
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.RadioGroup
import app.location.GoogleLocationClient as i1_2
import androidx.compose.runtime.State as W_2
import androidx.navigation.NavBackStackEntry
import app.prayer.notifications.DaltaraServiceHolder
import app.audio.AudioVolumeController
import app.auth2.SignOutHelper
import app.duas.DuaaDetailsExtras as BookmarkListener
import settings3.SettingsHolder as AppBridge
import app.navigation.ContextHolder
import android.content.Context
import app.expiry.CacheExpiration
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.caltavik.duas.data.model.relation.DuaaDetails
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.settings.ui.screen.duas.DuasSettingsFragment
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import com.caltavik.sharedui.views.screen.webview.WebViewActivity
import com.caltavik.sharedui.views.screen.webview.WebViewFragment
import com.caltavik.tasbih.data.database.TasbihDatabase_Impl
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.caltavik.tasbih.ui.dialog.TasbihAddEditDialog
import com.caltavik.tasbih.ui.screen.list.TasbihExtras
import com.caltavik.tasbih.ui.screen.list.TasbihListActivity
import compass.CompassSensorListener
import com.caltavik.tasbih.data.database.dao.TasbihDao
import app.settings.DuaaSettingsFragment
import posts.video.PostAlbumViewHolder
import posts.video.PostVideoViewHolder2
import app.settings.items.ItemGroupViewHolder as ItemsView
import java.util.concurrent.Callable
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderExtras as ListSection
import app.location.HuaweiLocationClient
import app.dispatch2.MotionSensorTracker
import app.settings2.BookmarkSettingsStore
import app.prefs.PreferenceStore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import Q3.d
import qi.h

// Creates the value of a lazy initializer, chosen by descriptor
class ObjectFactory(
    val instance: Any,
    val descriptor: Int
) : Function0<Any?> {

    /**
     * Each branch's result is returned as Any?, so callers must cast it back. Descriptors outside
     * 0..28, negatives included, fall to the compass branch.
     */
    override fun invoke(): Any? = when (descriptor) {
        0 -> {
            // Re-enables every child button of the radio group and yields Unit rather than a built
            // object.
            val group: ViewGroup = instance as RadioGroup
            val childCount = group.childCount
            for (index in 0 until childCount) {
                group.getChildAt(index).isEnabled = true
            }
            Unit
        }
        1 -> FirebaseAnalytics.getInstance((instance as TasbihAnalyticsManager).context)
        2 -> ConcatenatedAdapter(
            (instance as PostAlbumViewHolder).context,
            *emptyArray<ItemClickListener>()
        )
        3 -> AudioVolumeController((instance as PostVideoViewHolder2).context)
        4 -> (instance as NavBackStackEntry).savedStateHandle
        5 -> fi.d_2.d(instance as Context)
        // Keeps only back stack entries whose destination uses the navigator named "composable".
        // An element that is not a NavBackStackEntry throws at the cast, and an empty list gives
        // an empty result.
        6 -> ((instance as W_2<*>).value as List<*>)
            .filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
        7 -> androidx.navigation.NavDeepLink(instance as String)
        // The main screen's banner: the activity's provider is the same binding as ScreenAdsProvider's MAIN_SCREEN
        // (AdsComponents.mainAds = bannerAdController1), without GatedAdPresenter's ads-flag wrapper.
        8 -> (instance as MainNavigationActivity).adsManagerProvider.get()
        // Returns the receiver unchanged, so the value is whatever object was passed in.
        9 -> instance
        10 -> android.support.v4.media.session.p_2(
            (instance as DaltaraServiceHolder).context.applicationContext
        )
        // A missing URL extra yields an empty string instead of null, and the fragment branch
        // below falls back the same way.
        11 -> (instance as WebViewActivity).intent.getStringExtra("URL") ?: ""
        12 -> (instance as WebViewFragment).requireArguments().getString("URL") ?: ""
        13 -> TasbihDao(instance as TasbihDatabase_Impl)
        // Builds a Google sign-in client that asks for an ID token and email, with the server
        // client id read as a string from the bridge's context. Branch 15 builds the identical
        // client.
        14 -> {
            val requestedClientId = (AppBridge.bridge.get() as ContextHolder).context.getString(2131951767)
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(requestedClientId).requestEmail().build()
            GoogleSignIn.getClient((instance as SignOutHelper).context, options)
        }
        15 -> {
            val requestedClientId = (AppBridge.bridge.get() as ContextHolder).context.getString(2131951767)
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(requestedClientId).requestEmail().build()
            GoogleSignIn.getClient((instance as SignOutHelper).context, options)
        }
        16 -> {
            val view = instance as ItemsView
            GeneralListAdapter(
                view.context,
                view.listener
            )
        }
        17 -> {
            // The settings request holds zero or one location request: a null f leaves the list
            // empty.
            val requests = ArrayList<LocationRequest>()
            val request = (instance as i1_2).f as LocationRequest?
            if (request != null) {
                requests.add(request)
            }
            LocationSettingsRequest.Builder().addAllLocationRequests(requests).build()
        }
        18 -> {
            // Uses Huawei's own builder, so the result is a Huawei LocationSettingsRequest rather
            // than the Google type built in branch 17.
            val builder = com.huawei.hms.location.LocationSettingsRequest.Builder()
            builder.addLocationRequest((instance as HuaweiLocationClient).locationRequest)
            builder.build()
        }
        19 -> {
            val bundle = (instance as DuaaSettingsFragment).requireArguments()
            var details: DuaaDetails? = null
            if (bundle.containsKey("EXTRA_DUAA_DETAILS")) {
                // Typed getParcelable exists only from API 33. Older versions use the deprecated
                // untyped call with a safe cast, so a value of another type becomes null there.
                details = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("EXTRA_DUAA_DETAILS", DuaaDetails::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("EXTRA_DUAA_DETAILS") as? DuaaDetails
                }
            }
            // Unlike the tasbih branches, a missing or unreadable duaa details argument is not
            // tolerated: !! throws NullPointerException.
            details!!
        }
        20 -> {
            val task = instance as Runnable
            // Runs the task synchronously on the calling thread and yields Unit. Branch 21 instead
            // returns the Callable's result.
            task.run()
            Unit
        }
        21 -> (instance as Callable<*>).call()
        22 -> (instance as Q3.M).d()
        23 -> (instance as DuasActivity).intent.getStringExtra("EXTRA_CATEGORY_ID")
        24 -> {
            val bundle = (instance as TasbihAddEditDialog).requireArguments()
            var entity: TasbihEntity? = null
            if (bundle.containsKey("extra_tasbih_entity")) {
                entity = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("extra_tasbih_entity", TasbihEntity::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("extra_tasbih_entity") as? TasbihEntity
                }
            }
            // Null when the arguments carry no entity, so callers must handle that case.
            entity
        }
        25 -> (instance as qi.e_2).h(":memory:")
        26 -> {
            val fragment = instance as DuasSettingsFragment
            // The concatenated adapter is created with no click listeners and typed as
            // GeneralListAdapter. Its extras then get one section: a BookmarkListener built from
            // the fragment's duaaSettingsManager and null.
            val listAdapter: GeneralListAdapter = ConcatenatedAdapter(
                fragment.requireContext(),
                *emptyArray<ItemClickListener>()
            )
            val store = fragment.duaaSettingsManager
            listAdapter.extras = listOf<ListSection>(BookmarkListener(store, null))
            listAdapter
        }
        27 -> {
            val sourceIntent = (instance as TasbihListActivity).intent
            var extras: TasbihExtras? = null
            // hasExtra is checked on the intent, then the extras bundle is checked again for null
            // and for the key before reading. Any failing check leaves the result null.
            if (sourceIntent.hasExtra("extra_tasbih_extras")) {
                val bundle = sourceIntent.extras
                if (bundle != null && bundle.containsKey("extra_tasbih_extras")) {
                    extras = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("extra_tasbih_extras", TasbihExtras::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("extra_tasbih_extras") as? TasbihExtras
                    }
                }
            }
            extras
        }
        28 -> PreferenceStore((instance as CacheExpiration).context, null)
        else -> CompassSensorListener((instance as MotionSensorTracker).authSession)
    }
}
