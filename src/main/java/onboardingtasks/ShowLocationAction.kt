/*
 * Not in the first commit: written from its caller (app/home/StateCollector case 13, which launches it in the
 * onboarding location step's lifecycle scope on a location fix). Shows the place name of the fix on the step: the
 * onboarding's reverse-geocoding coroutine (app/onboarding/ReverseGeocodeCoroutine).
 */
package onboardingtasks

import app.geo.Coordinates
import app.onboarding.ReverseGeocodeCoroutine
import com.caltavik.onboarding.ui.onboarding.OnboardingStep2Fragment
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ShowLocationAction(fragment: OnboardingStep2Fragment, location: Coordinates, unused: Any?): suspend CoroutineScope.() -> Unit =
    { ReverseGeocodeCoroutine(fragment, location).invoke() }
