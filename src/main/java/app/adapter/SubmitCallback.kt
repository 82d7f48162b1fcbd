/*
 * Not in the first commit: written from its caller (app/session4/ScreenCallback's Hisn search, which hands it to the
 * categories adapter as the commit callback of the filtered list, with the search text and the categories screen).
 * Kind 6, the only one called: once the search results are in the list, the adapter keeps the search text its rows
 * highlight and the list shows its top.
 */
package app.adapter

import com.caltavik.hisn.ui.screen.main.HisnCategoriesFragment

class SubmitCallback(private val kind: Int, private val query: String?, private val target: Any?) : Runnable {
    override fun run() {
        if (kind != 6) return
        val fragment = target as HisnCategoriesFragment
        fragment.adapter.search = query
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
