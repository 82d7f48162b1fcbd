package app.ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import com.caltavik.quran.ui.screen.dravaza.DravazaFragment
import com.caltavik.quran.ui.screen.juz.JuzListFragment

class MainTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {


    /**
     * Created once with the adapter, in tab order; createFragment builds a new instance per position.
     */
    val fragments = listOf<Fragment>(
        DravazaFragment(),
        JuzListFragment(),
        BookmarksFragment()
    )


    /**
     * Must equal fragments.size, since createFragment builds one page per entry of that list.
     */
    override fun getItemCount(): Int = 3


    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> DravazaFragment()
        1 -> JuzListFragment()
        else -> BookmarksFragment()
    }


}
