package app.renveria.ui

import androidx.lifecycle.ViewModel
import app.duas2.DuaRepository
import androidx.room.coroutines.createFlow
import app.database.dao.RelationQueryCallable
import com.caltavik.duas.data.model.relation.DuaaDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import reminder.AthkarItem

/**
 * Holds only the repository, which the screen's coroutines reach through it.
 */
class DuaaViewModel(
    val duasRepository: DuaRepository,
) : ViewModel() {
    /** The athkar list's duas, one DuaaDetails each; DuaaListFragment collects them into its adapter. */
    val duas = MutableSharedFlow<List<DuaaDetails>>(replay = 1)

    /**
     * Observes the duas of [item]'s category (the query loadList runs, re-run on any change of the four tables)
     * and publishes each result to [duas]. Suspends until cancelled.
     */
    suspend fun load(item: AthkarItem) {
        val dao = duasRepository.duasDao
        val tables = arrayOf("adhkar_transliteration", "adhkar_translation", "adhkar_category", "adhkar")
        createFlow(dao.database, true, tables, RelationQueryCallable(item.priority, dao, 0))
            .collect { list -> duas.emit((list as List<*>).map { it as DuaaDetails }) }
    }
}
