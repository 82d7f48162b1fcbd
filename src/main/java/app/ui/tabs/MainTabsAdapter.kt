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
     * Must equal the pages createFragment builds: the suras, the juz and the bookmarks, in tab order.
     */
    override fun getItemCount(): Int = 3


    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> DravazaFragment()
        1 -> JuzListFragment()
        else -> BookmarksFragment()
    }


}
