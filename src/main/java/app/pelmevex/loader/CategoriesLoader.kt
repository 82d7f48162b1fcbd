/*
 * A suspend block that loads the categories on the IO dispatcher, stores them on the fragment,
 * flattens each category into list items and submits all of them to the fragment's adapter.
 */
package app.pelmevex.loader

import com.caltavik.hisn.ui.screen.main.HisnCategoriesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoriesLoader(@JvmField val fragment: HisnCategoriesFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = fragment
        val viewModel = fragment.viewModel
        val daoHolder = viewModel.holderProvider.get()
        // Only the DAO query runs on IO; the fragment updates run after it, back on the calling
        // context.
        val categories = withContext(Dispatchers.IO) { daoHolder.getCategories() }
        fragment.categoryList = categories
        val items = categories.flatMap { HisnCategoriesFragment.toListItems(it, null) }
        fragment.adapter.submitItems(items, null)
    }
}
