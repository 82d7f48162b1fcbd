/*
 * Collects the guest fragment's device-registration flow to completion, ignoring its values;
 * registration side effects run inside the flow.
 */
package app.guest.device

import kotlinx.coroutines.flow.collect
import com.caltavik.onboarding.ui.guest_auth.GuestAuthFragment

class DeviceRegistrationCollector(
    private val fragment: GuestAuthFragment
) {

    suspend fun collect() {
    fragment.viewModel.registerDevice(fragment.requireContext()).collect()}
}
