/*
 * Turns a date picked in a DatePickerDialog into a yyyy-MM-dd birth date, copies the current user
 * with it, logs that value as an analytics event and sends the updated profile through the view
 * model's update use case. Each emitted result passes through StateMapCollector, then
 * ProfileSuccessCollector.
 */
package account.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.lifecycle.lifecycleScope
import app.feedback2.ObjectHolder as ProfileUpdate
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class AccountDateSetListener(private val fragment: AccountSettingsFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, as GregorianCalendar expects, so 2001, 0, 5 formats as
        // 2001-01-05.
        val calendar = GregorianCalendar(year, month, dayOfMonth)
        val newDob = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.timeInMillis)

        val currentUser = fragment.appSessionManager.get().getCurrentUser()

        // With no current user, nothing is logged or sent.
        if (currentUser != null) {
            val updatedUser = currentUser.copy(dob = newDob)

            // Logs only date of birth
            fragment.profileAnalyticsManager.get().logEvent(Bundle().apply {
                putString("dob", newDob)
            }, "action_set_dob")

            fragment.lifecycleScope.launch {
                val viewModel = fragment.viewModel
                viewModel.updateProfileUseCase.get().updateProfile(ProfileUpdate(updatedUser))
                    .collect(StateMapCollector(ProfileSuccessCollector(fragment), viewModel))
            }
        }
    }
}
