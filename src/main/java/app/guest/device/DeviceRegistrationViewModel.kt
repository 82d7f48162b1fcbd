package app.guest.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.credential.CredentialRepository
import app.feedback2.PostEventRequest
import app.posts.PostsFlowCollector
import app.remote.RemoteCall
import app.remote.RemoteClient
import androidx.lifecycle.ViewModel
import app.navigation3.NavHostUtils

class DeviceRegistrationViewModel(
    private val registrationRepository: CredentialRepository
) : ViewModel() {

    fun registerDevice(context: Context): PostsFlowCollector {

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
        val client = registrationRepository.client as RemoteClient
        return RemoteCall(1, client, request).asFlow()
    }
}
