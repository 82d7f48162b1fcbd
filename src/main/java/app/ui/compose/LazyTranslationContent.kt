package app.ui.compose

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State
import androidx.collection.LongSparseArray
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection

import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.relations.AyaDetails
import com.caltavik.quran.data.model.relations.TranslationDetails

import app.lambda2.SwitchLambda
import app.database.DateConverter
import app.database.SuraJuzLoader
import app.compose.MimeTraItemContent
import app.compose.IndexedItemLambda
import app.ui.mimetra.MimeTraState
import kotlin.jvm.functions.Function1

import java.util.ArrayList

/**
 * Callback whose behaviour is chosen by kind; bound1, bound2 and bound3 are read as different
 * types in each branch, so a caller must pass the set that matches the kind it picks.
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
                // The entry is added to entries before q_2 runs, so q_2 already sees it in the
                // list.
                val entry = bound2 as NavBackStackEntry
                val entries = bound1 as b0.q_2<NavBackStackEntry>
                entries.add(entry)
                return q_2(bound3 as u_2, entry, entries, 0)
            }
            1 -> {
                val query = bound2 as RoomRawQuery
                val loader = bound3 as SuraJuzLoader
                val connection = p as SQLiteConnection
                // bound1 is the SQL text; the prepared statement is always closed in the finally
                // block, including when a required column throws.
                val statement = connection.prepare(bound1 as String)
                try {
                    query.getBindingFunction().invoke(statement)
                    val transliterationIndex = getColumnIndex(statement, "transliteration")
                    val translationIndex = getColumnIndex(statement, "translation")
                    val footnotesIndex = getColumnIndex(statement, "footnotes")
                    val ayaIndex = getColumnIndex(statement, "id")
                val ayaIndex_ = getColumnIndex(statement, "aya")
                val suraIndex = getColumnIndex(statement, "sura")
                val textIndex = getColumnIndex(statement, "text")
                val bookmarkTimestampIndex = getColumnIndex(statement, "bookmark")
                val pageBookmarkIndex = getColumnIndex(statement, "page")
                val juzIndex = getColumnIndex(statement, "juz")
                val isExtraIndex = getColumnIndex(statement, "new_juz")
                    // One keyed container per relation. Repeated sura, juz or page values across
                    // rows are stored once, so each related row is loaded once.
                    val idEntityBatch_ = LongSparseArray<SuraEntity?>()
                    val idEntityBatch_2 = LongSparseArray<JuzEntity?>()
                    val idEntityBatch_3 = LongSparseArray<PageBookmarkEntity?>()
                    // Collect the relation keys first, then load the related rows in bulk
                    while (statement.step()) {
                        idEntityBatch_.put(statement.getLong(suraIndex), null)
                        idEntityBatch_2.put(statement.getLong(juzIndex), null)
                        idEntityBatch_3.put(statement.getLong(pageBookmarkIndex), null)
                    }
                    // Rewinds the statement so the second loop sees the same rows again; without
                    // it the result list would be empty.
                    statement.reset()
                    // The loaders must fill the containers between the two passes, because the row
                    // loop below only reads them.
                    loader.loadSuras(connection, idEntityBatch_)
                    loader.loadJuzs(connection, idEntityBatch_2)
                    loader.loadPageBookmarks(connection, idEntityBatch_3)
                val list = ArrayList<TranslationDetails>()
                    while (statement.step()) {
                        // An index of -1 means the column is not in the result. Required text
                        // columns throw; numeric columns fall back to 0 or false, and nullable
                        // ones to null.
                        val transliteration = if (transliterationIndex == -1) {
                            throw IllegalStateException(
                                "Missing value for a NON-NULL column 'transliteration', found NULL value instead.")
                        } else {
                            statement.getText(transliterationIndex)
                        }
                        val translation = if (translationIndex == -1) {
                            throw IllegalStateException(
                                "Missing value for a NON-NULL column 'translation', found NULL value instead.")
                        } else {
                            statement.getText(translationIndex)
                        }
                        // Footnotes are null both when the column is absent and when the stored
                        // value is SQL NULL.
                        val footnotes = if (footnotesIndex == -1 || statement.isNull(
                                footnotesIndex)) {
                            null
                        } else {
                            statement.getText(footnotesIndex)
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
                                statement.getText(textIndex)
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
                                // Stored as an integer: 0 is false, any other value, such as 1, is
                                // true.
                                statement.getLong(isExtraIndex).toInt() != 0
                            }
                        )
                        // Sura and juz relations are required and throw when no related row was
                        // loaded; the page bookmark below may stay null.
                        val suraEntity = idEntityBatch_.get(statement.getLong(suraIndex))
                            ?: throw IllegalStateException(
                                "Relationship item 'suraEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'sura' and entityColumn named 'sura_id'.")
                        val juzEntity = idEntityBatch_2.get(statement.getLong(juzIndex))
                            ?: throw IllegalStateException(
                                "Relationship item 'juzEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'juz' and entityColumn named 'id'.")
                        val pageBookmarkEntity = idEntityBatch_3.get(statement.getLong(pageBookmarkIndex))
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
                    return list
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Appends one interval holding every god name to the scope's interval list.
                val scope = p as G.f_2
                val state = bound1 as MimeTraState
                val itemKey = SwitchLambda(6)
                val mimeTra = state.mimeTra
                val size = mimeTra.size
                // Per-index key, content type and item content for the god names list
                val keyForIndex = IndexedItemLambda(0, itemKey, mimeTra)
                val typeForIndex = g0.e_2(mimeTra, 4)
                val itemContent = MimeTraItemContent(
                    mimeTra,
                    bound2 as (Any?) -> Any?,
                    bound3 as State<*>,
                )
                val content = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent)
                val interval = x4.r_2(keyForIndex, typeForIndex, content, 6)
                val intervals = scope.a
                // A negative count is reported through D.a.a; a count of 0 adds nothing.
                if (size < 0) {
                    D.a.a("size should be >=0")
                }
                if (size != 0) {
                    // The new interval starts at the current total, which then grows by size. For
                    // example, 10 existing items and 99 names give a start of 10 and a new total
                    // of 109.
                    val added = androidx.compose.foundation.lazy.layout.g_2(intervals.b, size, interval)
                    intervals.b += size
                    (intervals.c as T.e_2).b(added)
                }
                return Unit
            }
        }
    }
}
