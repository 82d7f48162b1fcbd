/*
 * Runs the app under Robolectric from its launcher against a backend started for each test
 * instance, and checks the home feed's post rows and the actions on them. Each test must call
 * homePosts() first: it points the app at the backend's url, prepares the session and Wi-Fi,
 * builds the launcher and then the main screen from the intent the launcher started, and stores
 * that screen in main for holder(). holder() binds a fresh row for one post so a test can press
 * its buttons. waitFor() pumps the main looper while background work finishes, and stop() shuts
 * the backend and clears the url property after each test.
 */
package com.caltavik.muslimday

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.FrameLayout
import app.di.AppComponent2
import app.feedback2.PostEventRequest
import app.lambda2.MultiTypeDispatcher
import app.session2.RequestContinuation
import backend.StandInBackend
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.posts.R
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.caltavik.posts.ui.dialog.ReportPostDialog
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkCapabilities
import posts.items.PostListItem
import posts.video.PostViewHolder

/** The home's posts from the program's start against the stand-in backend: the feed, the heart, report, share, save. */
@RunWith(RobolectricTestRunner::class)
class PostsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own started backend, and
     * stop() shuts it afterwards.
     */
    private val backend = StandInBackend().start()
    /**
     * Read on each access rather than stored, because Robolectric sets up a new application for
     * each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TheApplication
    /**
     * Set by homePosts(); holder() and the tests read it, so using them before homePosts() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainNavigationActivity

    @After
    fun stop() {
        backend.stop()
        // System properties live for the whole JVM, so without this the url set in homePosts()
        // would reach later tests.
        System.clearProperty("muslimday.api.url")
    }

    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        // Runs up to 500 rounds of a 20 ms sleep. The sleep gives background threads time, and
        // idle() then runs whatever they posted to the main looper. waited++ is compared before it
        // increments, so the rounds count 0 to 499.
        while (!condition() && waited++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The condition is checked once more, so a timeout fails the test here instead of letting
        // it continue.
        assertTrue(condition())
    }

    /** A registered guest on Wi-Fi starts the app; returns the home feed's post rows once they show. */
    private fun homePosts(): List<PostListItem> {
        // Set before any object is taken from the graph and before any activity is built.
        System.setProperty("muslimday.api.url", backend.url)
        val graph = app.generatedComponent() as AppComponent2
        graph.appSessionManagerProvider.get().incrementAppOpenCount()
        // runBlocking with last() waits for the flow to finish and takes its final value, so this
        // request is complete before the launcher starts; last() throws if the flow emits nothing.
        runBlocking { RequestContinuation(1, graph.authRepositoryProvider.get(), PostEventRequest("Pixel", "device-1", 0)).asFlow().last() }
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities with only the Wi-Fi transport, attached to the active network on the next
        // line, so code asking for the active network's capabilities sees Wi-Fi.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The main screen is built from the intent the launcher started, so it receives that
        // intent's action and extras.
        main = Robolectric.buildActivity(MainNavigationActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val adapter = (main.mainNavigationController.primary.value as HomeFragment).homeAdapter
        // The adapter holds other item kinds too, so only post rows are counted, and the feed must
        // settle at exactly five.
        waitFor { adapter.items.count { it is PostListItem } == 5 }
        return adapter.items.filterIsInstance<PostListItem>()
    }

    /** The holder the home feed's adapter makes and binds for the post. */
    private fun holder(uid: String): PostViewHolder {
        val home = main.mainNavigationController.primary.value as HomeFragment
        // Gives -1 when no post row has this uid, so the uid must be among the loaded posts.
        val position = home.homeAdapter.items.indexOfFirst { it is PostListItem && it.post.uid == uid }
        // A new holder is made with a detached FrameLayout as parent instead of one taken from the
        // RecyclerView, so it exists even when the row is off screen; each call returns a
        // different holder.
        val holder = home.homeAdapter.createViewHolder(FrameLayout(main), home.homeAdapter.getItemViewType(position))
        // Binding runs the adapter's own bind code, so the holder's click handlers act on this
        // post.
        home.homeAdapter.bindViewHolder(holder, position)
        return holder as PostViewHolder
    }

    @Test
    fun homeShowsTheFetchedPostsMapped() {
        val posts = homePosts().map { it.post }
        // Order and uids come straight from the backend's list, five in all.
        assertEquals(listOf("post-1", "post-2", "post-3", "post-4", "post-5"), posts.map { it.uid })
        assertEquals("Reminders", posts[0].category!!.name)
        assertEquals(false, posts[0].isFavorite)
        // The expected url is the backend's url followed by media/post-2.png; single() also fails
        // unless the post has exactly one media item.
        assertEquals(backend.url + "media/post-2.png", posts[1].mediaList!!.single().url)
    }

    @Test
    fun heartTogglesTheFavoriteAtTheBackend() {
        homePosts()
        val holder = holder("post-3")
        holder.onFavoriteClicked()
        // flatten() joins the favourites under every key, so this holds only when post-3 is the
        // one favourite anywhere.
        waitFor { backend.favorites.values.flatten() == listOf("post-3") }
        // The favourites tab loads its first page from the stand-in.
        val controller = main.mainNavigationController
        // Selecting the second tab's menu id makes the controller show that tab; idle() then runs
        // the fragment change.
        controller.bottomNavigation.selectedItemId = controller.tabs[1].menuItemId
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the second tab does not hold a FavoritePostsFragment.
        val favorites = controller.secondary.value as FavoritePostsFragment
        waitFor { favorites.adapter.getItems().map { (it as PostListItem).post.uid } == listOf("post-3") }
        // The same holder is pressed again, and the favourites then empty, so a second press
        // removes the favourite.
        holder.onFavoriteClicked()
        waitFor { backend.favorites.values.flatten().isEmpty() }
    }

    @Test
    fun reportWithTextReachesTheBackendAndAnEmptyOneIsRefused() {
        homePosts()
        // The report action reaches the holder through MultiTypeDispatcher's menu listener; the
        // RoboMenuItem carries only the id.
        MultiTypeDispatcher(holder("post-1"), 1).onMenuItemClick(RoboMenuItem(R.id.action_report))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one report dialog is attached after idle().
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ReportPostDialog>().single()
        // Submitting with an empty comment must set the input's error.
        dialog.binding.submitButton.performClick()
        assertEquals("This field is required", (dialog.binding.commentInput as EditText).error)
        dialog.binding.commentInput.setText("Wrong source")
        dialog.binding.submitButton.performClick()
        // Waits until the backend holds exactly one report.
        waitFor { backend.reports.size == 1 }
        // The report's text is also the failure message, so a miss shows what arrived.
        assertTrue(backend.reports[0].toString(), backend.reports[0].toString().contains("Wrong source"))
    }

    @Test
    fun shareSendsThePostsLinkAndSaveStoresItsImage() {
        homePosts()
        holder("post-1").onShareClicked()
        // Sharing starts a chooser, and its EXTRA_INTENT is the intent offered to the chosen app.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared link ends with the post's uid.
        assertEquals("https://share.example/posts/post-1", send.getStringExtra(Intent.EXTRA_TEXT))
        MultiTypeDispatcher(holder("post-2"), 2).onMenuItemClick(RoboMenuItem(R.id.action_save))
        val resolver = shadowOf(app.contentResolver)
        // ShadowContentResolver records each insert; the save counts once an insert targets the
        // external images collection.
        waitFor { resolver.insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
    }
}
