/*
 * Runs the account calls through the app's dependency graph against a local backend whose URL is
 * passed in a system property. Before each test a device registration has to succeed, and the
 * tests then read the login response it saved for the token and the user id. After each test the
 * backend stops and the property is cleared.
 */
package app.session2

import account.profile.updateProfile
import app.account.model.AuthResponse
import app.di.AppComponent2
import app.feedback2.AuthRepositoryUser
import app.feedback2.ObjectHolder
import app.feedback2.PostEventRequest
import app.result.ApiResult
import auth2.User
import backend.StandInBackend
import com.caltavik.muslimday.TheApplication
import com.google.gson.Gson
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account calls through the graph's REST client against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own backend.
     */
    private val backend = StandInBackend().start()
    private lateinit var repository: AuthRepository

    @Before
    fun register() {
        // Set before the repository is taken from the graph.
        System.setProperty("muslimday.api.url", backend.url)
        val graph = (RuntimeEnvironment.getApplication() as TheApplication).generatedComponent() as AppComponent2
        repository = graph.authRepositoryProvider.get()
        // last() collects the flow to its final emission, so the result is the registration's
        // outcome rather than an earlier state.
        val result = runBlocking { RequestContinuation(1, repository, PostEventRequest("Pixel", "device-1", 0)).asFlow().last() }
        assertTrue(result is ApiResult.SuccessResult)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("muslimday.api.url")
    }

    /**
     * Decodes the login that was saved under LOGIN_RESPONSE. It changes after a token refresh.
     */
    private fun savedLogin() = Gson().fromJson(
        repository.appSettingsManager.get().prefStore.get().getString("LOGIN_RESPONSE", ""), AuthResponse::class.java)

    @Test
    fun staleTokenIsRefreshedAndTheCallRetried() {
        val first = savedLogin().accessToken
        // Moves the backend's clock forward so that the saved access token counts as stale. The
        // profile call then has to refresh the token and retry.
        backend.passTime(7200)
        val profile = runBlocking { LoginResponseHandler(repository, 0).asFlow().last() }
        assertEquals("Pixel", ((profile as ApiResult.SuccessResult).data as User).name)
        // The refreshed token has replaced the saved one.
        assertNotEquals(first, savedLogin().accessToken)
    }

    @Test
    fun profileUpdateIsStored() {
        val user = User(id = savedLogin().user!!.id, name = "Amina", dob = "1990-05-01")
        val result = runBlocking { AuthRepositoryUser(repository).updateProfile(ObjectHolder(user)).last() }
        assertEquals("1990-05-01", ((result as ApiResult.SuccessResult).data as User).dob)
        // Checks the profile on the backend's side, not only the value the call returned.
        assertEquals("Amina", backend.profiles.getValue(user.id!!).get("name").asString)
    }
}
