package app.home

// The home alerts and the seen keys under the names this (older) factory gives them: the notification and
// exact-alarm permission cards HomeFragment shows, and the seen-posts store that HomeViewModel holds.
import app.reminder.PostsSeenStore as AlertKeySource
import app.reminder.AlarmPermissionRequired as ExactAlarmAlert
import app.reminder.NotificationPermissionRequired as NotificationPermissionAlert
import androidx.lifecycle.viewModelScope
import com.caltavik.main.ui.screen.main.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
// Kind 2's feed adapter (FeedSectionAdapter, as HomeFragment.createAdapter builds it) and its click listeners: the post
// bridge's holder of the posts' action callback, the prayer card's monthly-times navigator, the home list's listeners.
import app.postaction.PostActionHolder as PrimarySectionSource
import prayernav.MonthlyPrayersNavigator as SecondarySectionSource
import app.ui.listener.ItemClickListener as HomeSection
import app.navigation.ActivityNavigator

/**
 * The kind value picks what invoke produces. Kinds 0 and 1 launch work in the view model scope and
 * return Unit. The other kinds return an adapter or an alert object.
 */
class HomeFactory(val fragment: HomeFragment, val kind: Int) : () -> Unit {
    // HomeFragment hands kinds 0 and 1 to NetworkCheckAction, which takes a () -> Unit; create() keeps the values.
    override fun invoke() { create() }

    fun create(): Any = when (kind) {
        0 -> { val viewModel = fragment.viewModel; val context = fragment.requireContext(); viewModel.viewModelScope.launch(block = RefreshJob(viewModel, context)); Unit }
        // The keys are read once, before launch, so the job works on that snapshot rather than
        // reading the source later.
        1 -> { val viewModel = fragment.viewModel; val keys = (viewModel.alertKeySourceProvider.get() as AlertKeySource).keys(); viewModel.viewModelScope.launch(block = AlertKeysJob(viewModel, keys)); Unit }
        // Sections are shown in array order: primary, secondary, featured, then footer.
        2 -> { val context = fragment.requireContext(); val section = (fragment.mainDependencyBridge.primarySectionSourceProvider.get() as PrimarySectionSource).sectionProvider.get(); HomeAdapter(context, arrayOf<HomeSection>(section as HomeSection, (fragment.mainDependencyBridge.secondarySectionSourceProvider.get() as SecondarySectionSource).section, fragment.featuredSection, fragment.footerSection)) }
        3 -> NotificationPermissionAlert(fragment.requireContext())
        else -> ExactAlarmAlert(fragment.requireContext())
    }
}

/** The seen keys as the store reads them (the stored JSON array of post ids). */
private fun AlertKeySource.keys(): Array<String> = getPostsSeen()

/** Kind 0's job: the home posts load (LoadHomePostsCoroutine takes the same view model and context). */
private fun RefreshJob(viewModel: HomeViewModel, context: android.content.Context): suspend CoroutineScope.() -> Unit =
    { LoadHomePostsCoroutine(viewModel, context)() }

/** Kind 1's job: sends the seen keys read before launch (SubmitSeenPostsCoroutine, run only when online). */
private fun AlertKeysJob(viewModel: HomeViewModel, keys: Array<String>): suspend CoroutineScope.() -> Unit =
    { SubmitSeenPostsCoroutine(viewModel, keys)() }

/** Kind 2's adapter: the home feed adapter over the given click listeners (the decompiled vararg array, spread). */
private fun HomeAdapter(context: android.content.Context, sections: Array<HomeSection>) = FeedSectionAdapter(context, *sections)

/** The post bridge (its value is the PostActionHolder, as SubmitPostsCoroutine reads it) and the holder's callback. */
private val ActivityNavigator.primarySectionSourceProvider get() = postAccessBridge
private val PrimarySectionSource.sectionProvider get() = postActionCallback

/** The prayer card's listener: opens the monthly times from the navigator's activity (as HomeFragment's adapter). */
private val ActivityNavigator.secondarySectionSourceProvider get() = dagger.Lazy { SecondarySectionSource(activity) }
private val SecondarySectionSource.section: HomeSection get() = this

/** The alert rows' listener (HomeAlertListener kind 0) and the quick tools' (PostItemClickListener), as HomeFragment's adapter. */
private val HomeFragment.featuredSection: HomeSection get() = HomeAlertListener(this, 0)
private val HomeFragment.footerSection: HomeSection get() = PostItemClickListener(this)
