/*
 * Bundles three single-argument functions, selected by kind. Kind 0 pushes a back stack entry and
 * builds a q_2 from it, and kind 1 runs a translation query on a database connection and maps its
 * rows to TranslationDetails. Any other kind registers the god names list with a LazyListScope.
 * The bound values are cast per kind, so each instance must be built with values that match its
 * kind. Kind 1 reads the cursor twice: first to gather sura, juz and page keys, then, after the
 * loader calls, to assemble each result, and the statement is closed on every exit.
 */
package app.ui.compose

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator as u_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import T9.b
import a4.T
import a4.r0
import a4.v0
import v.g
import v.n

import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.relations.AyaDetails
import com.caltavik.quran.data.model.relations.TranslationDetails

import app.database2.DatabaseQuery
import app.database.DateConverter
import app.database.SuraJuzLoader
import app.compose.MimeTraItemContent
import app.compose.IndexedItemLambda
import app.home2.SuccessState as MimeTraState
import kotlin.jvm.functions.Function1

import java.util.ArrayList

/**
 * bound1, bound2 and bound3 carry whatever each kind needs. p is the only value supplied at call
 * time: kind 0 ignores it, kind 1 uses it as the connection, and the default kind uses it as the
 * list scope.
 */
class LazyTranslationContent(
    val bound1: Any?,
    val bound2: Any?,
    val bound3: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = bound2 as NavBackStackEntry
                val entries = bound1 as b0.q_2<NavBackStackEntry>
                // The entry is added to entries before q_2 is built, so q_2 receives a list that
                // already contains it.
                entries.add(entry)
                return q_2(bound3 as u_2, entry, entries, 0)
            }
            1 -> {
                val query = bound2 as T9.c_2
                val loader = bound3 as SuraJuzLoader
                val connection = p as a4.a
                // bound1 is the statement text handed to v0 on the connection passed in as p.
                // bound2 supplies, through its b field, the function that is applied to the
                // statement before any row is read.
                val statement = connection.v0(bound1 as String)
                try {
                    (query.b as Bd.e_2).invoke(statement)
                    // Column indices are resolved once by name. Later, an index of -1 is treated
                    // as a missing column: it throws for transliteration, translation and text,
                    // gives null for footnotes and bookmark, 0 for the integer columns and false
                    // for new_juz.
                    val transliterationIndex = Rh.c_2.i(statement, "transliteration")
                    val translationIndex = Rh.c_2.c(statement, "translation")
                    val footnotesIndex = Rh.c_2.c(statement, "footnotes")
                    val ayaIndex = Rh.c_2.c(statement, "id")
                val ayaIndex_ = Rh.c_2.c(statement, "aya")
                val suraIndex = Rh.c_2.c(statement, "sura")
                val textIndex = Rh.c_2.c(statement, "text")
                val bookmarkTimestampIndex = Rh.c_2.c(statement, "bookmark")
                val pageBookmarkIndex = Rh.c_2.c(statement, "page")
                val juzIndex = Rh.c_2.c(statement, "juz")
                val isExtraIndex = Rh.c_2.c(statement, "new_juz")
                    // The three maps are keyed by each row's sura, juz and page values, all
                    // starting with null values. The loader receives them below, and the second
                    // pass reads the entities back by the same keys.
                    val idEntityBatch_ = v.s_2<SuraEntity?>(null)
                    val idEntityBatch_2 = v.s_2<JuzEntity?>(null)
                    val idEntityBatch_3 = v.s_2<PageBookmarkEntity?>(null)
                    // Collect the relation keys first, then load the related rows in bulk
                    while (statement.r0()) {
                        idEntityBatch_.n(statement.getLong(suraIndex), null)
                        idEntityBatch_2.n(statement.getLong(juzIndex), null)
                        idEntityBatch_3.n(statement.getLong(pageBookmarkIndex), null)
                    }
                    // reset rewinds the statement so the second loop reads the same rows again
                    // from the first one.
                    statement.reset()
                    // Related rows are loaded with one call per map rather than one query per
                    // result row.
                    loader.loadSuras(connection, idEntityBatch_)
                    loader.loadJuzs(connection, idEntityBatch_2)
                    loader.loadPageBookmarks(connection, idEntityBatch_3)
                // Results are appended in the order the statement returns its rows.
                val list = ArrayList<TranslationDetails>()
                    while (statement.r0()) {
                        val transliteration = if (transliterationIndex == -1) {
                            throw IllegalStateException(
                                "Missing value for a NON-NULL column 'transliteration', found NULL value instead.")
                        } else {
                            statement.T(transliterationIndex)
                        }
                        val translation = if (translationIndex == -1) {
                            throw IllegalStateException(
                                "Missing value for a NON-NULL column 'translation', found NULL value instead.")
                        } else {
                            statement.T(translationIndex)
                        }
                        // footnotes may be null: both a missing column and a SQL NULL give null.
                        val footnotes = if (footnotesIndex == -1 || statement.isNull(
                                footnotesIndex)) {
                            null
                        } else {
                            statement.T(footnotesIndex)
                        }
                        val inner = AyaEntity(
                            if (ayaIndex == -1) {
                                0
                            } else {
                                statement.getLong(ayaIndex).toInt()
                            },
                            if (ayaIndex_ == -1) {
                                0
                            } else {
                                statement.getLong(ayaIndex_).toInt()
                            },
                            if (suraIndex == -1) {
                                0
                            } else {
                                statement.getLong(suraIndex).toInt()
                            },
                            if (textIndex == -1) {
                                throw IllegalStateException(
                                    "Missing value for a NON-NULL column 'text', found NULL value instead.")
                            } else {
                                statement.T(textIndex)
                            },
                            if (bookmarkTimestampIndex == -1) {
                                null
                            } else {
                                DateConverter.toDate(
                                    if (statement.isNull(bookmarkTimestampIndex)) {
                                        null
                                    } else {
                                        statement.getLong(bookmarkTimestampIndex)
                                    })
                            },
                            if (pageBookmarkIndex == -1) {
                                0
                            } else {
                                statement.getLong(pageBookmarkIndex).toInt()
                            },
                            if (juzIndex == -1) {
                                0
                            } else {
                                statement.getLong(juzIndex).toInt()
                            },
                            if (isExtraIndex == -1) {
                                false
                            } else {
                                // new_juz is stored as an integer: any nonzero value, such as 1,
                                // becomes true, and 0 becomes false.
                                statement.getLong(isExtraIndex).toInt() != 0
                            }
                        )
                        // The sura and juz must be found in their maps, or the row fails with
                        // IllegalStateException. The page bookmark may be missing and is then
                        // passed to AyaDetails as null.
                        val suraEntity = idEntityBatch_.g(statement.getLong(suraIndex))
                            ?: throw IllegalStateException(
                                "Relationship item 'suraEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'sura' and entityColumn named 'sura_id'.")
                        val juzEntity = idEntityBatch_2.g(statement.getLong(juzIndex))
                            ?: throw IllegalStateException(
                                "Relationship item 'juzEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'juz' and entityColumn named 'id'.")
                        val pageBookmarkEntity = idEntityBatch_3.g(statement.getLong(pageBookmarkIndex))
                        val i = AyaDetails(
                            inner,
                            suraEntity,
                            juzEntity,
                            pageBookmarkEntity
                        )
                        list.add(TranslationDetails(
                            i,
                            transliteration,
                            translation,
                            footnotes
                        ))
                    }
                    // The list is returned from inside try, so the finally block still closes the
                    // statement. It also closes it when any row throws.
                    return list
                } finally {
                    statement.close()
                }
            }
            else -> {
                // In the default kind, p is the list scope and bound1 the success state whose
                // mimeTra list becomes the items. bound2 and bound3 are handed to every item's
                // content.
                val scope = p as LazyListScope
                val state = bound1 as MimeTraState
                // The key of each name is its id (DatabaseQuery kind 6).
                val itemKey = DatabaseQuery(6)
                val mimeTra = state.mimeTra
                val size = mimeTra.size
                // Per-index key, content type and item content for the god names list
                val keyForIndex = IndexedItemLambda(0, itemKey, mimeTra)
                // g0.e_2, given mimeTra and 4, supplies the content type for each index.
                val typeForIndex = g0.e_2(mimeTra, 4)
                val itemContent = MimeTraItemContent(
                    mimeTra,
                    bound2 as (Any?) -> Any?,
                    bound3 as State<*>,
                )
                // The item content is wrapped in a composable lambda with a fixed key and tracking
                // on. It is created once per call of this function and then invoked for each index
                // below.
                val content = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent)
                // LazyListScope.items is the public form of compose-foundation's internal interval append
                // (LazyListIntervalContent.intervals.addInterval with a LazyListInterval of the three functions):
                // a negative count throws "size should be >=0"; a count of 0 adds nothing.
                // The new interval starts at the current total, which then grows by size. For
                // example, 10 existing items and 99 names give a start of 10 and a new total
                // of 109.
                // The item content is called in its compiled form: a cast of the composable lambda to the function type
                // fails Kotlin's arity check (the lambda's first function interface is Function2).
                @Suppress("UNCHECKED_CAST")
                scope.items(size, keyForIndex as (Int) -> Any, typeForIndex) { index -> content.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
                // Always Unit, because the items are registered on the scope as a side effect.
                return Unit
            }
        }
    }
}
