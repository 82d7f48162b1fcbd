/*
 * Streams the duaa list for the priority in the fragment's navigation arguments from Room and
 * hands each emission to the fragment through a dispatch collector.
 */
package app.renveria.ui

import androidx.room.coroutines.createFlow
import app.task.DispatchCollector
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import app.database.dao.RelationQueryCallable

suspend fun loadList(fragment: DuaaListFragment) {
    val viewModel = fragment.viewModel.value
    val priority = fragment.navArgs.value.priority
    val dao = viewModel.duasRepository.duasDao
    // Tables observed by the query; the flow re-emits when any of them changes
    val tables = arrayOf("adhkar_transliteration", "adhkar_translation", "adhkar_category", "adhkar")
    // Passing true runs each query in a transaction; collect suspends until the calling scope is
    // cancelled.
    createFlow(dao.database, true, tables, RelationQueryCallable(priority, dao, 0))
        .collect(DispatchCollector(fragment, 7))
}
