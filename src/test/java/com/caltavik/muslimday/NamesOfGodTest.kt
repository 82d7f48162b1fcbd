/*
 * Opens the names screen the way a shared link would. It marks the session as past its first open
 * and signed in, hands the launcher a VIEW intent, follows the started intents through the main
 * screen to MimeTraActivity, and waits for its view model to leave LoadingState. The Compose
 * screen is then read through its semantics tree: root finds the Compose root under the decor
 * view, nodes flattens the tree, and texts collects every Text value. One test checks the 99
 * names, a details page reached through the navigator, and the back button; the other empties the
 * names table first.
 */
package com.caltavik.muslimday

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent2
import app.home2.LoadingState
import app.home2.MimeTraViewModel
import app.home2.SuccessState
import app.navigation.destinations.GodNameDetailsScreen
import app.navigation2.ToolbarItemAction
import com.caltavik.mimetra.ui.mimetra.compose.MimeTraActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The names of God screen (MimeTraActivity), opened by the 'mimetra' deep link given to the launcher. */
@RunWith(RobolectricTestRunner::class)
class NamesOfGodTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as TheApplication).generatedComponent() as AppComponent2

    /** Signs in, gives the launcher the deep link, creates the names screen it starts and waits for its names. */
    private fun open(): MimeTraActivity {
        val session = graph.appSessionManagerProvider.get()
        // An open count above zero and a stored LOGIN_RESPONSE of "{}" are the state this test
        // uses as signed in and past onboarding.
        session.incrementAppOpenCount()
        session.settingsManager.get().prefStore.get().putString("LOGIN_RESPONSE", "{}", true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/mimetra"))).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        // The launcher's chosen activity is built from the class name in its intent, whichever
        // class that is.
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            .setup().get()
        // Drains the main screen's started intents until one targets MimeTraActivity. first()
        // throws if the sequence ends at null without one.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == MimeTraActivity::class.java.name }
        val screen = Robolectric.buildActivity(MimeTraActivity::class.java, intent).setup().get()
        // The same owner returns the screen's own view model instance.
        val model = ViewModelProvider(screen)[MimeTraViewModel::class.java]
        // Runs at most 200 rounds of a 20 ms sleep plus a main-looper idle, about 4 s, while
        // loading runs off the main thread. Rounds after the state changes do nothing.
        repeat(200) { if (model.state.value is LoadingState) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // Two more seconds of looper time let the composition settle on the loaded state.
        idle()
        return screen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Depth-first search returning the first ViewRootForTest under the view, or null when there is
     * none.
     */
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { root(it) }

    /**
     * Pre-order list: the node itself, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * The unmerged tree keeps each Text on its own node. The !! fails if the window holds no
     * Compose root.
     */
    private fun shown(screen: Activity) = nodes(root(screen.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Nodes without a Text property add nothing. Each Text is a list of AnnotatedString whose
     * plain text is kept.
     */
    private fun texts(screen: Activity) = shown(screen).flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    @Test
    fun theNinetyNineNamesAreListedOnesDetailsShowAndBackReturnsToTheList() {
        val screen = open()
        val state = ViewModelProvider(screen)[MimeTraViewModel::class.java].state.value as SuccessState
        assertEquals(99, state.mimeTra.size)
        assertTrue(screen.getDatabasePath("god_names_app.db").exists())
        // The light theme lists the transliterations, the first rows in the database's order.
        val listed = texts(screen)
        // Only composed rows carry semantics, so the list is compared with that many names from
        // the start of the state.
        assertEquals(state.mimeTra.map { it.transliteration }.take(listed.size), listed)
        assertEquals("Ar-Rahman", listed.first())
        // Index 6 is the seventh name in the database order.
        val name = state.mimeTra[6]
        // trySend succeeds only if the channel takes the action without suspending.
        assertTrue(graph.navigatorProvider.get().channel.trySend(ToolbarItemAction(GodNameDetailsScreen(name))).isSuccess)
        idle()
        // The details under a top bar with the transliteration.
        assertEquals(listOf(name.descriptionAr, name.descriptionEn, name.name, name.translation, name.transliteration, name.transliteration).sorted(),
            texts(screen).sorted())
        // The top bar's back button: the view model's refresh sends Back through the navigator.
        shown(screen).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listed, texts(screen))
    }

    @Test
    fun anEmptyNamesTableShowsAnEmptyList() {
        // The rows are deleted before the screen opens, so it loads from an empty table.
        graph.mimeTraDatabaseProvider.get().openHelper.writableDatabase.execSQL("DELETE FROM names")
        val screen = open()
        val state = ViewModelProvider(screen)[MimeTraViewModel::class.java].state.value
        // The state's toString is the failure message, showing what the screen ended in instead.
        assertTrue(state.toString(), state is SuccessState && state.mimeTra.isEmpty())
        assertEquals(emptyList<String>(), texts(screen))
    }
}
