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
     * Created once with the adapter and returned from createFragment in tab order.
     */
    val fragments = listOf<Fragment>(
        DravazaFragment(),
        JuzListFragment(),
        BookmarksFragment()
    )


    /**
     * Must equal fragments.size, since createFragment indexes that list by position.
     */
    override fun getItemCount(): Int = 3


    override fun createFragment(position: Int): Fragment = fragments[position]


}
