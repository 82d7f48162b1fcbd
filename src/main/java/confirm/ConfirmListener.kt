package confirm

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent2
import app.home.AuthStateHolder
import app.home.ObservePostsCoroutine
import app.platform.MultiPurposeHelper
import com.caltavik.muslimday.TheApplication
import kotlinx.coroutines.launch
import app.session3.UserSessionManager
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.settings.ui.screen.main.SettingsFragment

/**
 * The confirming action of an AppGeneralDialog, by kind (written here: the tree held none). Kind 2 is
 * SettingsFragment's log-out: ends the session on the server (POST auth/logout), signs out of the social sessions (UserSessionManager.refreshAuthState),
 * clears the stored login ("LOGIN_RESPONSE", read back as no login) and opens GuestAuthActivity, as
 * LauncherActivity does without a login.
 */
class ConfirmListener(private val kind: Int, private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> fragment.lifecycleScope.launch {
                val context = fragment.requireContext()
                val graph = (context.applicationContext as TheApplication).generatedComponent() as AppComponent2
                // The server ends the session first (POST auth/logout, LoginResponseHandler kind 1), while the token is stored.
                ObservePostsCoroutine(AuthStateHolder(MultiPurposeHelper(graph.authRepositoryProvider.get())))()
                val session = fragment.viewModel.dataSource.appSessionManager.get() as UserSessionManager
                session.refreshAuthState(context)
                session.settingsManager.get().preferences.get().putString("LOGIN_RESPONSE", "", true)
                session.refreshSession()
                context.startActivity(
                    Intent(context, GuestAuthActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }
}
