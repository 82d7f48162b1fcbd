package com.example.firebasehuawei.services.location.utils

/**
 * The failure of a location request made while the device's location (GPS) is switched off
 * (written here: the home, onboarding and qibla collectors test LocationFailure.exception against
 * it and the tree declared it nowhere). Those screens answer it with the enable-GPS prompt.
 */
class GpsException(message: String? = "GPS is disabled") : Exception(message)
