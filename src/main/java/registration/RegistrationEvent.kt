package registration

/**
 * The device registration's outcome as the onboarding screens collect it from DeviceRegistrationViewModel
 * (not in the first commit; written from OnboardingActivity, which ends onboarding on Success).
 */
sealed class RegistrationEvent {
    object Success : RegistrationEvent()
}
