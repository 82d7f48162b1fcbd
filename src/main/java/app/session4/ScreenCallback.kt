/*
 * Packs five unrelated callbacks behind one function type, chosen by the kind code fixed at
 * construction. Screen tracking sets a ScreenState's composition flag. Quran search starts a
 * view-model search. Another kind dismisses a dialog. Hisn search filters categories by
 * diacritic-free group titles and resubmits adapter items. The aya-number branch appends a
 * localized number to a list and returns the aya label. Each branch casts target and state without
 * checking, so a target that doesn't fit the kind throws ClassCastException.
 */
package app.session4

import android.app.Dialog
import android.os.Build
import app.adapter.SubmitCallback
import app.quran.viewholders.SuraHeaderViewHolder
import app.screen.ScreenEvent
import app.screen.ScreenState
import app.diagnostics.Tracer
import app.tracking.ScreenTrackingScope
import com.caltavik.hisn.ui.screen.main.HisnCategoriesFragment
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.ui.screen.search.QuranSearchFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Locale

// The names the Quran search, the Hisn search and the aya-number branches call, joined to the declared members:
// the Quran search view model searches through its results loader; a Hisn category's groups are its group
// entities, matched by their normalized titles; the aya label is the view holder's formatted aya.
private suspend fun app.search.QuranSearchViewModel.search(query: String, context: android.content.Context) =
    app.search.SearchResultsLoader(this, query, context).load()
private val HisnCategoriesFragment.categories get() = categoryList
private val com.caltavik.hisn.data.model.relation.HisnCategoryRelation.groups get() = groupEntityList
private fun com.caltavik.hisn.data.model.relation.HisnCategoryRelation.copy(groups: List<com.caltavik.hisn.data.model.entity.GroupEntity>?) =
    copy(groupEntityList = groups)
private val com.caltavik.hisn.data.model.entity.GroupEntity.searchableTitle get() = getNormalizedTitle()
private fun app.adapter.GeneralListAdapter.submitList(items: List<com.caltavik.generaladapter.items.ListItem>, callback: Runnable) =
    submitItems(items, callback)
private val AyaEntity.number get() = aya
private fun SuraHeaderViewHolder.Companion.ayaText(entity: AyaEntity) = formatAyaLabel(entity)

class ScreenCallback(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    private object Kinds {
        const val TRACK_SCREEN = 0
        const val QURAN_SEARCH = 1
        const val DISMISS_DIALOG = 2
        const val HISN_SEARCH = 3
        const val AYA_NUMBER = 4
    }

    constructor(root: ArrayList<Any?>, matcher: SuraHeaderViewHolder) : this(root, Kinds.AYA_NUMBER)

    // Kinds 0 to 3 have their own branches; every other kind value, not only AYA_NUMBER, falls to
    // the aya-number branch.
    override fun invoke(state: Any?): Any? = when (kind) {
        Kinds.TRACK_SCREEN -> run {
            val event = state as ScreenEvent?
            val scope = target as ScreenTrackingScope

            if (event != null) {
                Tracer.get("compose")
            }
            val action = scope.state as ScreenState
            val uid = action.uid

            // When uid is 10 or composition clicks are disabled, the event is ignored and the flag
            // is forced to true.
            if (uid != 10 && CompositionState.enableCompositionClicks) {
                if (event != null) {
                    action.event = event
                    val options = event.options

                    // Uids 0, 1 and 6 take the flag from allowsDefault(). Uids 2 to 5 set it only
                    // when the matching allowsType option is on, and uid 11 always sets it. For
                    // example, uid 3 with allowsType3 off leaves the flag as it was.
                    if (uid != 0 && uid != 1 && uid != 6) {
                        if (uid == 4 || uid == 5 || uid == 2 || uid == 3 || uid == 11) {
                            action.event = event
                            if (uid == 2 && options.allowsType2) {
                                action.flagComposition = true
                            } else if (uid == 3 && options.allowsType3) {
                                action.flagComposition = true
                            } else if (uid == 4 && options.allowsType4) {
                                action.flagComposition = true
                            } else if (uid == 5 && options.allowsType5) {
                                action.flagComposition = true
                            } else if (uid == 11) {
                                action.flagComposition = true
                            }
                        }
                    } else {
                        action.flagComposition = options.allowsDefault()
                    }

                    // For uids 2 to 5, the flag is copied down only when the entry beneath the top
                    // has uid 11, and that entry's event is cleared.
                    val currentUid = action.uid
                    if (currentUid == 4 || currentUid == 5 || currentUid == 2 || currentUid == 3) {
                        val stack = scope.stack as ScreenStack
                        val list = stack.list
                        // A size above 1 guarantees that index size - 2 exists; with three entries
                        // it reads index 1.
                        if (list != null && list.size > 1) {
                            // the entry below the current one inherits its flag
                            val previous = list[list.size - 2] as ScreenState
                            if (previous.uid == 11) {
                                previous.event = null
                                previous.flagComposition = action.flagComposition
                            }
                        }
                    }

                    // Errors from the tracer lookup are dropped so that they never escape invoke
                    // after the flags are set.
                    try {
                        Tracer.get("screenAction")
                    } catch (e: Exception) {
                    }
                }
            } else {
                action.flagComposition = true
            }
            null
        }

        Kinds.QURAN_SEARCH -> run {
            val searchQuery = state as String
            val fragment = target as QuranSearchFragment
            val viewModel = fragment.viewModel
            val context = fragment.requireContext()
            val keyword = searchQuery.trim()

            // The search runs in viewModelScope, so it is cancelled with the view model, and
            // invoke returns Unit without waiting for results.
            viewModel.viewModelScope.launch { viewModel.search(keyword, context) }
            Unit
        }

        Kinds.DISMISS_DIALOG -> run {
            (target as Dialog).dismiss()
            Unit
        }

        Kinds.HISN_SEARCH -> run {
            val searchQuery = state as String
            // NFKD splits an accented letter into a base letter plus combining marks (for example,
            // é becomes e + U+0301), and the regex then strips those marks.
            val normalized = Normalizer.normalize(searchQuery, Normalizer.Form.NFKD)
            // drop combining marks (diacritics) before matching
            val plainQuery = "\\p{M}".toRegex().replace(normalized, "")
            val fragment = target as HisnCategoriesFragment

            // Each category keeps only the groups whose normalized title contains the stripped
            // query. Categories left with null or no groups are dropped, and a null category list
            // gives an empty item list.
            val matching = fragment.categories?.map { relation ->
                relation.copy(groups = relation.groups?.filter { it.searchableTitle.contains(plainQuery) })
            }?.filter { !it.groups.isNullOrEmpty() }

            // Items are built with the raw query rather than the stripped one, and the
            // SubmitCallback receives that same raw query and the fragment.
            val items = matching?.flatMap { HisnCategoriesFragment.buildItems(it, searchQuery) } ?: emptyList()
            fragment.adapter.submitList(items, SubmitCallback(6, searchQuery, fragment))
            Unit
        }

        else -> run {
            val entity = state as AyaEntity
            // Below API 33 (Tiramisu), the formatted digits are reversed character by character,
            // so a formatted 123 is stored as 321.
            val reverse = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            val number = NumberFormat.getNumberInstance(Locale("ar")).format(entity.number)
            val label = if (reverse) StringBuilder(number).reverse().toString() else number

            // Appending the label to the target list is a side effect; the value returned is the
            // view holder's aya text plus a trailing space.
            @Suppress("UNCHECKED_CAST")
            (target as ArrayList<Any?>).add(label)

            "${SuraHeaderViewHolder.ayaText(entity)} "
        }
    }
}
