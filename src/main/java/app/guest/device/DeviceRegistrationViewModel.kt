package app.guest.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.feedback2.AuthRepositoryUser as CredentialRepository
import app.feedback2.PostEventRequest
import kotlinx.coroutines.flow.Flow
import app.session2.RequestContinuation as RemoteCall
import app.session2.AuthRepository as RemoteClient
import androidx.lifecycle.ViewModel
import app.navigation3.NavHostUtils
import app.result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import location.TrackedLocation
import registration.RegistrationEvent

class DeviceRegistrationViewModel(
    private val registrationRepository: CredentialRepository
) : ViewModel() {

    // The registration's outcome for the onboarding screens: Success once registerDevice's call has succeeded.
    val registrationEvent = MutableSharedFlow<RegistrationEvent>(replay = 1)

    // Location changes OnboardingActivity collects; a concrete Location comes back through mobilePostLocation.
    val locationChangedLiveData = MutableSharedFlow<TrackedLocation>(replay = 1)

    // The last location the onboarding screen handed back (the tree has no endpoint that posts it).
    var postedLocation: TrackedLocation.Location? = null

    fun mobilePostLocation(location: TrackedLocation.Location) {
        postedLocation = location
    }

    fun registerDevice(context: Context): Flow<*> {

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val deviceModel = if (model.startsWith(manufacturer, false)) {
            NavHostUtils.capitalize(model)
        } else {
            NavHostUtils.capitalize(manufacturer) + "-" + model
        }

        // getString returns null when the setting is absent, so ID can be null in the request.
        val ID = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val request = PostEventRequest(deviceModel, ID, 0)
        // The cast throws if the repository's client is not a RemoteClient.
        val client = registrationRepository.authRepository as RemoteClient
        return RemoteCall(1, client, request).asFlow()
            .onEach { if (it is ApiResult.SuccessResult) registrationEvent.emit(RegistrationEvent.Success) }
    }
}
