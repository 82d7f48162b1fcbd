/*
 * Turns coordinates into a bearing to the Kaaba and manages the location alert, top shadow and ad.
 * onViewCreated builds the shared location helper, binds the sensor controller to the view
 * lifecycle and launches the ad, location and collection routines. updateLocation sets qiblaAngle
 * and the bearing text, then starts a reverse-geocode routine. The public fields compassState,
 * qiblaAngle, isAnimating and isFrozen are left for the qibla routines; code here writes
 * qiblaAngle and reads isFrozen.
 */
package com.caltavik.qibla.ui.screen

import app.lambda2.ViewActionHandler
import ads.AdGate
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.caltavik.qibla.R
import app.dispatch2.SensorTracker as QiblaController
import dagger.hilt.android.AndroidEntryPoint
import app.geo.Coordinates
import app.location2.LocationUtils
import geometry.Angles
import location.locationlogic.AppLocationSharedLogicHelper as CompassHelper
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan
import kotlinx.coroutines.launch
import lifecycleutils.ControllerBindings
import app.location5.LocationTracker
import app.navigation.destinations.ProvidersFactory
import app.device.PermissionRequester
import app.popup4.ProviderFactory
import app.qibla.ui.adBannerRoutine
import app.qibla.ui.lifecycleCollectRoutine
import app.qibla.ui.locationUpdateRoutine
import app.qibla.ui.QiblaProvider
import app.qibla.ui.reverseGeocodeRoutine
import app.binding.screen.BaseScreenBinding
import sensor.CompassState
import app.prefs.PreferenceStore as PreferencesProvider

@AndroidEntryPoint
class QiblaFragment : Hilt_QiblaFragment() {
    @Inject lateinit var locationProvider: Provider<PreferencesProvider>
    @Inject lateinit var locationManager: LocationTracker
    @Inject lateinit var adsHelper: dagger.Lazy<app.ads8.ScreenAdsProvider>
    // The name the qibla routines (app/qibla/ui) read the location tracker under.
    val appLocationManager get() = locationManager
    lateinit var binding: BaseScreenBinding
    val adHelper by lazy(QiblaProvider(this, 0))
    private val viewModel by lazy(QiblaProvider(this, 2))
    private val sensorHelper by lazy(QiblaProvider(this, 1))
    /**
     * This is assigned in onViewCreated, and reading it or appLocationSharedLogicHelper earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var compassHelper: CompassHelper
    // The name the location callers (ViewActionHandler, DispatchCollector) read the shared location helper under.
    val appLocationSharedLogicHelper get() = compassHelper
    var compassState: CompassState? = null
    var qiblaAngle: Float? = null
    var isAnimating = false
    /**
     * While true, updateTopShadow ignores every call.
     */
    var isFrozen = false

    fun updateTopShadow(imageRes: Int, imageVisible: Boolean) {
        if (isFrozen) return
        // imageRes is a color resource, and 0 keeps the current tint. For example,
        // updateTopShadow(0, false) only hides the view.
        if (imageRes != 0) binding.topShadowView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), imageRes))
        binding.topShadowView.visibility = if (imageVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the new helper, so ProviderFactory receives the helper, not the
        // fragment. initialize() runs after all four fields are set.
        compassHelper = CompassHelper(0).apply {
            this.providers = lazy(ProvidersFactory(5))
            this.provider = lazy(ProviderFactory(this, 6))
            this.fragment = this@QiblaFragment
            this.permissionRequester = PermissionRequester(this@QiblaFragment)
            initialize()
        }
        lifecycleScope.launch { adBannerRoutine(this@QiblaFragment) }
        // This first read creates viewModel, which is bound to the view's lifecycle owner.
        ControllerBindings.bindLifecycle(viewModel as QiblaController, I())
        binding.screenAlertView.setActionListener(ViewActionHandler(this, 6))
        // Only this routine uses the view's scope, so it is cancelled when the view is destroyed.
        // The other routines follow the fragment.
        viewLifecycleOwner.lifecycleScope.launch { locationUpdateRoutine(this@QiblaFragment) }
        lifecycleScope.launch { lifecycleCollectRoutine(this@QiblaFragment) }
    }

    // Fragment.getViewLifecycleOwner under its minified name: the compass tracker follows the view's lifecycle.
    private fun I() = viewLifecycleOwner

    override fun onAppearanceChanged(shouldResume: Boolean) { if (shouldResume) (adHelper as AdGate).refresh() }

    fun updateLocation(coords: Coordinates) {
        updateAlertVisibility(coords)
        binding.coordinatesView.text = ""
        binding.bearingView.text = ""
        // Initial great-circle bearing to the Kaaba, whose longitude and latitude are given in radians
        val latRad = coords.latitude() * Math.PI / 180
        // diffLngRad is the Kaaba's longitude minus the user's. den1 uses the tangent of the
        // Kaaba's latitude.
        val diffLngRad = 0.6950805720499313 - coords.longitude() * Math.PI / 180
        val num1 = sin(diffLngRad)
        val den1 = cos(latRad) * tan(0.37389277329072057) - sin(latRad) * cos(diffLngRad)
        // For example, with diffLngRad 0, num1 is 0 and den1 reduces to sin(Kaaba latitude − user
        // latitude) / cos(Kaaba latitude). A user north of the Kaaba then gets atan2(0, negative)
        // = π, or 180° before normalizing, and a user south of it gets 0°.
        qiblaAngle = Angles.normalize(atan2(num1, den1) * 57.29577951308232).toFloat()
        binding.bearingView.text = qiblaAngle.toString() + "\u00b0 N"
        // Each call launches another reverse-geocode routine in the fragment's scope.
        lifecycleScope.launch { reverseGeocodeRoutine(this@QiblaFragment, coords) }
    }

    fun updateAlertVisibility(coords: Coordinates?) {
        // The alert hides only with location permission plus either GPS on or known coordinates.
        // With permission, GPS off and null coords, it shows. Without permission, it always shows.
        binding.screenAlertView.visibility = if (LocationUtils.hasLocationPermissions(requireContext()) && (LocationUtils.isGpsEnabled(requireContext()) || coords != null)) View.GONE else View.VISIBLE
    }
}
