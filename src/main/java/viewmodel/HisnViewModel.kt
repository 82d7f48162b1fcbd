package viewmodel

import androidx.lifecycle.ViewModel
import androidx.room.coroutines.createFlow
import app.database.dao.RelationQueryCallable
import app.lambda2.SwitchLambda
import app.pelmevex.HisnDaoHolder
import app.renveria.DuaaListItem
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.hisn.data.model.entity.GroupEntity
import com.caltavik.hisn.data.model.relation.HisnCategoryRelation
import com.caltavik.hisn.data.model.relation.HisnDuaaRelation
import java.text.Normalizer
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The Hisn al-Muslim screens' view model (written here: HisnCategoriesFragment and HisnDuaaListFragment
 * read it and the tree declared it nowhere). Its data comes through HisnDaoHolder (binding 27, the Hisn
 * GroupDao) with the tree's own Room queries, as DravazaViewModel reads its list:
 * - hisnCategories: every category with its groups (SwitchLambda case 28, re-run when `groups` or
 *   `categories` change), then the lists showHisnCategories gives for a search;
 * - showHisnCategories(list, query): the given categories keeping only the groups whose title contains the
 *   query, without diacritics on either side (all of them for a blank query);
 * - getDuaaList(group): the group's duaas as rows (RelationQueryCallable kind 2 on `dua` and `groups`).
 */
class HisnViewModel internal constructor(internal val holderProvider: Provider<HisnDaoHolder>) : ViewModel() {

    private val searchResults = MutableSharedFlow<List<HisnCategoryRelation>>(replay = 1)

    @Suppress("UNCHECKED_CAST")
    val hisnCategories: Flow<List<HisnCategoryRelation>> by lazy {
        val dao = holderProvider.get().hisnDao.get()
        val categories = createFlow(dao.lazy, true, arrayOf("groups", "categories"), SwitchLambda(captured = dao, caseIndex = 28))
            as Flow<List<HisnCategoryRelation>>
        merge(categories, searchResults)
    }

    fun showHisnCategories(categories: List<HisnCategoryRelation>, query: String?) {
        // As the tree's other search of these categories (app/session4/ScreenCallback): the query loses its
        // combining marks (diacritics) and is matched against each group's normalized title.
        val plainQuery = Normalizer.normalize(query.orEmpty(), Normalizer.Form.NFKD).replace("\\p{M}".toRegex(), "")
        val filtered = if (plainQuery.isBlank()) categories else categories.map { category ->
            category.copy(groupEntityList = category.groupEntityList?.filter {
                it.getNormalizedTitle().contains(plainQuery, ignoreCase = true)
            })
        }.filter { !it.groupEntityList.isNullOrEmpty() }
        searchResults.tryEmit(filtered)
    }

    @Suppress("UNCHECKED_CAST")
    fun getDuaaList(group: GroupEntity): Flow<List<ListItem>> {
        val dao = holderProvider.get().hisnDao.get()
        return createFlow(dao.lazy, true, arrayOf("groups", "dua"), RelationQueryCallable(group.id, dao, 2))
            .map { duaas -> (duaas as List<HisnDuaaRelation>).map { DuaaListItem(it) } }
    }
}
