/*
 * A suspend block that takes the view model's duaa list for the fragment's group id and submits it
 * to the fragment's adapter, with no second argument.
 */
package app.pelmevex.loader

import com.caltavik.hisn.ui.screen.main.HisnDuaaListFragment
import kotlinx.coroutines.CoroutineScope

class DuaaListLoader(@JvmField val fragment: HisnDuaaListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = fragment
        val adapter = fragment.adapter
        val viewModel = fragment.viewModel
        val groupId = fragment.groupEntity.id
        adapter.submitItems(viewModel.getDuaaList(groupId), null)
    }
}
