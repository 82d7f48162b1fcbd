package controller

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.ActivityNavigator
import com.caltavik.main.R
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * The bottom tabs of MainNavigationActivity (built by hand in app/home/ActivityInjector kind 0): owns
 * the tab list, is the bar's item-selected listener (shows the selected tab's fragment in
 * R.id.frameContainer) and is what TabBackCallback kind 0 reads (Back on a non-first tab selects tab 0).
 *
 * The tabs are the two fragments no activity hosts: HomeFragment (tabs[0], the initial tab) and
 * FavoritePostsFragment, each built lazily on first selection (the injector's primary/secondary
 * lazies). The bottom-nav menu resource is not in res/menu, so the items are added here, each with a label.
 */
class MainNavigationController(
    val activity: FragmentActivity,
    val mainDependencyBridge: ActivityNavigator,
) : NavigationBarView.OnItemSelectedListener {

    /** One bottom tab: its menu item id, its fragment (built on first use) and its label. */
    class Tab(val menuItemId: Int, val fragment: Lazy<Fragment>, val title: Int)

    val primary: Lazy<Fragment> = lazy { HomeFragment() }
    val secondary: Lazy<Fragment> = lazy { FavoritePostsFragment() }

    val tabs: List<Tab> =
        listOf(Tab(View.generateViewId(), primary, R.string.tab_home), Tab(View.generateViewId(), secondary, R.string.tab_favorites))

    private lateinit var bar: BottomNavigationView

    /** Set by the activity before the listener; adds one menu item per tab that the bar lacks. */
    var bottomNavigation: BottomNavigationView
        get() = bar
        set(value) {
            bar = value
            attachMenu()
        }

    private fun attachMenu() {
        val menu = bar.menu
        tabs.forEachIndexed { index, tab ->
            if (menu.findItem(tab.menuItemId) == null) menu.add(Menu.NONE, tab.menuItemId, index, tab.title)
        }
    }

    /** Shows the selected tab's fragment: added once by tag, then shown while the others are hidden. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tab = tabs.firstOrNull { it.menuItemId == item.itemId } ?: return false
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Fragments restored after recreation are found by tag, so a tab is added only once.
        tabs.forEachIndexed { index, other ->
            val existing = fragmentManager.findFragmentByTag("tab_$index")
            if (other !== tab) existing?.let { transaction.hide(it) }
            else if (existing != null) transaction.show(existing)
            else transaction.add(R.id.frameContainer, tab.fragment.value, "tab_$index")
        }
        transaction.commit()
        return true
    }
}
