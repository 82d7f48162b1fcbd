package com.caltavik.muslimday

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.billing.ProcessPurchases
import app.billing.PurchaseManager
import app.di.AppComponent2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersActivity
import com.caltavik.qibla.ui.screen.QiblaActivity
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.caltavik.tasbih.ui.screen.main.TasbihActivity
import com.google.android.gms.ads.BaseAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The outside services' stand-ins (README: Stand-ins) as the app reaches them from its start. */
@RunWith(RobolectricTestRunner::class)
class OutsideServicesTest {

    private val app get() = RuntimeEnvironment.getApplication() as TheApplication

    @After
    fun clearRemoteValues() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun launcher(): LauncherActivity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    @Test
    fun aRemoteValueSetByTheTestReachesTheLaunchersSessionRecordingCheck() {
        launcher()
        assertTrue(ShadowLog.getLogsForTag("UXCam").isEmpty())
        // Recording starts while ENABLE_UXCAM_UP_TO_OPENS_COUNT exceeds the open count; UXCam then reports its
        // verification to the launcher's listener (the stand-in cannot reach UXCam's servers).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ENABLE_UXCAM_UP_TO_OPENS_COUNT" to 5L))
        launcher()
        assertTrue(ShadowLog.getLogsForTag("UXCam").single().msg.startsWith("verification failed"))
    }

    @Test
    fun withAdsAndAnUpdateSwitchedOnTheMainScreenShowsWithoutAnAdAndBillingReportsUnpaid() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("IS_ADS_ENABLED" to true,
            "IS_BANNER_ADS_ENABLED_IN_MAIN" to true, "LATEST_UPDATE_VERSION_CODE" to 1000L))
        val session = (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get()
        session.incrementAppOpenCount()
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        val next = shadowOf(launcher()).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = main.findViewById<ViewGroup>(com.caltavik.main.R.id.adViewContainer)!!
        // The banner is put in its slot and asked to load; the ads stand-in reports no fill, so it stays empty.
        val banner = (0 until container.childCount).map { container.getChildAt(it) }.single { it is BaseAdView }
        assertEquals(0, (banner as ViewGroup).childCount)
        assertTrue(main.mainNavigationController.primary.value is HomeFragment)
        // The update check runs (installed 78 < 1000) and Play's update library reports no Play Store here: no update.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "onError(-9)" in it.msg })
        // Resuming restores purchases (one retry after a second): no Play services here, so nothing is bought.
        Thread.sleep(1500)
        val purchases = app.billingManager.get() as PurchaseManager
        assertEquals("", purchases.getPurchasedItem())
        // A purchase handed to the app's own processing is stored as bought.
        val bought = Purchase("""{"productId":"md_product_item_2","purchaseState":0,"acknowledged":true,"quantity":1,
            "purchaseToken":"token"}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        runBlocking { ProcessPurchases(ok, listOf(bought), false, purchases)() }
        assertEquals("md_product_item_2", purchases.getPurchasedItem())
    }

    @Test
    fun withEveryAdSwitchOnTheScreensWithAdSlotsOpenWithoutAds() {
        val keys = listOf("IS_ADS_ENABLED", "IS_BANNER_ADS_LIST_ITEMS_ENABLED_IN_ADHKAR_READING",
            "IS_INTERSTITIAL_ADS_ENABLED_AFTER_ADHKAR", "IS_INTERSTITIAL_ADS_ENABLED_AFTER_TASBIH") +
            listOf("ADHKAR_READING", "MAIN", "PRAYERS", "QIBLA", "TASBIH_COUNTING").map { "IS_BANNER_ADS_ENABLED_IN_$it" }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(keys.associateWith { true })
        val screens = listOf(Intent(app, QiblaActivity::class.java), Intent(app, MonthlyPrayersActivity::class.java),
            Intent(app, DuasActivity::class.java).putExtra("EXTRA_CATEGORY_ID", "athkar_morning"),
            Intent(app, TasbihActivity::class.java).putExtra("EXTRA_TASBIH_ENTITY_WRAPPER", TasbihEntity(1, "tasbih", null, null, true, 0)))
        for (intent in screens) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
                .setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val name = intent.component!!.className
            assertTrue(name, !screen.isFinishing && screen.supportFragmentManager.fragments.any { it.isVisible })
            // Any banner in the screen got no fill and stays empty.
            fun ads(v: View): List<BaseAdView> = if (v is BaseAdView) listOf(v)
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { ads(g.getChildAt(it)) } }.orEmpty()
            assertTrue(name, ads(screen.window.decorView).all { it.childCount == 0 })
            if (screen is DuasActivity || screen is TasbihActivity) {
                // Leaving adhkar or tasbih shows the interstitial when one loaded; none did, so Back leaves at once.
                screen.onBackPressedDispatcher.onBackPressed()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(name, screen.isFinishing)
            }
        }
    }

    @Test
    fun withAnIntervalOfThreeTheThirdOpenAsksPlaysReviewLibraryForAReviewAndTheSecondDoesNot() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("IN_RATE_APP_DAYS_INTERVAL" to 3L))
        val session = (app.generatedComponent() as AppComponent2).appSessionManagerProvider.get()
        // Past onboarding (one open counted) and signed in: each launch counts one more open and starts the main screen.
        session.incrementAppOpenCount()
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        fun open(): List<String> {
            ShadowLog.clear()
            Robolectric.buildActivity(MainNavigationActivity::class.java, shadowOf(launcher()).nextStartedActivity).setup()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowLog.getLogsForTag("PlayCore").map { it.msg }
        }
        assertTrue(open().none { "ReviewService" in it })
        // The 3rd open asks; the review library finds no Play Store here, so the request fails and nothing shows.
        val third = open()
        assertTrue(third.toString(), third.any { "requestInAppReview" in it } && third.any { "Play Store app is" in it })
    }
}
