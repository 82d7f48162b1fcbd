package location

import app.geo.Coordinates

/**
 * A location change as OnboardingActivity reads it from DeviceRegistrationViewModel.locationChangedLiveData
 * (not in the first commit; written from that caller, which hands each concrete Location back to
 * mobilePostLocation).
 */
sealed class TrackedLocation {
    class Location(val coordinates: Coordinates) : TrackedLocation()
}
