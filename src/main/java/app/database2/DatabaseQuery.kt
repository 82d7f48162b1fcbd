/*
 * Dispatches on a fixed kind to one action and returns its result as Any?. Kinds 0 to 3 read rows
 * of the popups table into PopupEntity values. Kind 8 reads every post into PostResponse values,
 * with a nested category, type and theme and a media list parsed by Gson. Kind 9 deletes all
 * posts, kinds 4 and 5 always throw, kind 6 returns an entity's id, and the remaining kinds only
 * check their argument's type. For every read, the values for all column names are taken from
 * c_2.j once before any row is read and then reused for each row.
 */
package app.database2

import app.popup3.PopupEntity
import app.post.Category2
import app.post.MediaItem2
import app.post.PostResponse
import app.post.PostTheme2
import app.post.PostType
import app.typetoken.ItemListToken

import com.google.gson.Gson
import com.caltavik.mimetra.data.model.MimeTraEntity
import com.caltavik.mimetra.ui.mimetra.compose.MimeTraActivity

import java.util.Date

import Rh.c_2
import a4.T
import a4.r0
import a4.v0

// Runs one of several database and callback actions, chosen by kind.
internal class DatabaseQuery(val kind: Int): Function1<Any?, Any?> {
    /**
     * The source argument is neither stored nor read, so the instance behaves exactly like one
     * built with kind alone.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    override fun invoke(any: Any?): Any? {
        // Kinds 0 to 3, 8 and 9 expect a connection. Kinds 6 and 7 expect a MimeTraEntity, and
        // any other kind expects a Boolean. A wrong argument type throws ClassCastException.
        when(kind) {
            0 -> {
                val connection = any as a4.a
                // Among the selected popups this picks the one with the smallest last_seen, so the
                // popup shown longest ago comes first, and LIMIT 1 means at most one row is read.
                connection.v0("SELECT * FROM popups WHERE is_selected = 1 "+
                        "ORDER BY last_seen ASC LIMIT 1"
                ).use { cursor ->
                    val id = c_2.j(cursor, "id")
                    // The values taken here for the seven column names are passed to getLong,
                    // isNull and T below, so each read depends on these names matching the popups
                    // table.
                    val text = c_2.j(cursor, "text")
                    val translation = c_2.j(cursor, "translation")
                    val transliteration = c_2.j(cursor, "transliteration")
                    val isSelected = c_2.j(cursor, "is_selected")
                    val personal = c_2.j(cursor, "is_personal")
                    val lastSeen = c_2.j(cursor, "last_seen")
                    // When r0 returns false the action returns null instead of throwing, unlike
                    // kind 1, so a caller must handle the case where no popup is selected.
                    return if (cursor.r0()) {
                        val tmpId: Int
                        // id is read as a Long and narrowed with toInt to fit PopupEntity's Int
                        // field.
                        tmpId = cursor.getLong(id).toInt()
                        val tmptext: String
                        tmptext = cursor.T(text)
                        // translation and transliteration stay null when their column holds SQL
                        // NULL, but text is read with no null check.
                        val tmptranslation: String?
                        tmptranslation = if (cursor.isNull(translation)) null else cursor.T(translation)
                        val tmptransliteration: String?
                        tmptransliteration = if (cursor.isNull(transliteration)) null
                                else cursor.T(transliteration)
                        val tmpisSelected: Boolean
                        // Stored flags map 0 to false and any other value, such as 1 or 2, to
                        // true.
                        tmpisSelected = cursor.getLong(isSelected).toInt() != 0
                        val tmppersonal: Boolean
                        tmppersonal = cursor.getLong(personal).toInt() != 0
                        // last_seen is taken as epoch milliseconds for java.util.Date, so a stored
                        // 1500 becomes Date(1500).
                        val tmplastSeen: Long?; tmplastSeen = if (cursor.isNull(lastSeen)) null
                                else cursor.getLong(lastSeen)
                        val tmpDate: Date?
                        tmpDate = if (tmplastSeen == null) null else Date(tmplastSeen)
                        val tmpLastSeen: Date
                        // PopupEntity needs a non-null Date, so a NULL last_seen ends the whole
                        // read with IllegalStateException even though the column itself may hold
                        // NULL.
                        tmpLastSeen = if (tmpDate != null) tmpDate else
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', "+
                                "but it was NULL.")
                        // Arguments follow the column order: id, text, translation,
                        // transliteration, is_selected, is_personal, last_seen.
                        PopupEntity(tmpId, tmptext, tmptranslation, tmptransliteration,
                                        tmpisSelected, tmppersonal, tmpLastSeen)
                    } else null // no value found
                }
            }
            1 -> {
                val connection = any as a4.a
                // Picks one non-personal popup at random through SQLite's RANDOM(), so two calls
                // can return the same row.
                connection.v0("SELECT * FROM popups "+
                                "WHERE is_personal = 0 ORDER BY RANDOM() LIMIT 1").use { cursor ->
                    val id = c_2.j(cursor, "id")
                    val text = c_2.j(cursor, "text")
                    val translation = c_2.j(cursor, "translation")
                    val transliteration = c_2.j(cursor, "transliteration")
                    val isSelected = c_2.j(cursor, "is_selected")
                    val personal = c_2.j(cursor, "is_personal")
                    val lastSeen = c_2.j(cursor, "last_seen")
                    // Unlike kind 0, an empty result throws IllegalStateException, so this action
                    // needs at least one row with is_personal = 0.
                    return if (!cursor.r0()) throw IllegalStateException("The query result "+
                                    "was empty, but expected a single row to return a NON-NULL "+
                                    "object of type <com.caltavik.popupreminder.".plus(
                                    "`data`.model.PopupEntity>."))
                            else {
                                val tmpId: Int
                                tmpId = cursor.getLong(id).toInt()
                                val tmptext: String
                                tmptext = cursor.T(text)
                                val tmptranslation: String?
                                tmptranslation = if (cursor.isNull(translation)) null else cursor.T(translation)
                                val tmptransliteration: String?
                                tmptransliteration = if (cursor.isNull(transliteration)) null
                                        else cursor.T(transliteration)
                                val tmpisSelected: Boolean
                                tmpisSelected = cursor.getLong(isSelected).toInt() != 0
                                val tmppersonal: Boolean
                                tmppersonal = cursor.getLong(personal).toInt() != 0
                                val tmplastSeen: Long?
                                tmplastSeen = if (cursor.isNull(lastSeen)) null
                                        else cursor.getLong(lastSeen)
                                val tmpDate: Date?
                                tmpDate = if (tmplastSeen == null) null else Date(tmplastSeen)
                                val tmpLastSeen: Date
                                tmpLastSeen = if (tmpDate != null) tmpDate else throw
                                    IllegalStateException("Expected NON-NULL 'java.util.Date', "+
                                            "but it was NULL.")
                                // The row is mapped exactly as in kind 0, including the exception
                                // for a NULL last_seen.
                                PopupEntity(tmpId, tmptext, tmptranslation, tmptransliteration,
                                            tmpisSelected, tmppersonal, tmpLastSeen)
                            }
                }
            }
            2 -> {
                val connection = any as a4.a
                // Returns every personal popup with the highest id first, for example ids 3, 2, 1
                // rather than 1, 2, 3.
                return connection.v0("SELECT * FROM popups "+
                            "WHERE is_personal = 1 ORDER BY id DESC").use { cursor ->
                    val id = c_2.j(cursor, "id")
                    val text = c_2.j(cursor, "text")
                    val translation = c_2.j(cursor, "translation")
                    val transliteration = c_2.j(cursor, "transliteration")
                    val isSelected = c_2.j(cursor, "is_selected")
                    val personal = c_2.j(cursor, "is_personal")
                    val lastSeen = c_2.j(cursor, "last_seen")
                    val result: MutableList<PopupEntity>
                    // A query with no matching rows yields an empty list, never null.
                    result = ArrayList()
                    // Each true result of r0 adds one PopupEntity, and the loop ends at the first
                    // false.
                    while (cursor.r0()) {
                        val item: PopupEntity
                        val tmpId: Int
                        tmpId = cursor.getLong(id).toInt()
                        val tmptext: String
                        tmptext = cursor.T(text)
                        val tmptranslation: String?
                        tmptranslation = if (cursor.isNull(translation)) null
                                else cursor.T(translation)
                        val tmptransliteration: String?
                        tmptransliteration = if (cursor.isNull(transliteration)) null
                                else cursor.T(transliteration)
                        val tmpisSelected: Boolean
                        tmpisSelected = cursor.getLong(isSelected).toInt() != 0
                        val tmppersonal: Boolean
                        tmppersonal = cursor.getLong(personal).toInt() != 0
                        val tmplastSeen: Long?
                        tmplastSeen = if (cursor.isNull(lastSeen)) null
                                else cursor.getLong(lastSeen)
                        val tmpDate: Date?
                        tmpDate = if (tmplastSeen == null) null else Date(tmplastSeen)
                        val tmpLastSeen: Date
                        // A single row with a NULL last_seen throws and discards the rows already
                        // gathered in result.
                        tmpLastSeen = if (tmpDate != null) tmpDate else
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', "+
                                                                "but it was NULL.")
                        item = PopupEntity(tmpId, tmptext, tmptranslation, tmptransliteration,
                                            tmpisSelected, tmppersonal, tmpLastSeen)
                        result.add(item)
                    }
                    result
                }
            }
            3 -> {
                val connection = any as a4.a
                // No ORDER BY is given, so the list order is whatever SQLite produces and should
                // not be relied on.
                return connection.v0("SELECT * FROM popups WHERE "+
                                "is_personal = 0").use { cursor ->
                    val id = c_2.j(cursor, "id")
                    val text = c_2.j(cursor, "text")
                    val translation = c_2.j(cursor, "translation")
                    val transliteration = c_2.j(cursor, "transliteration")
                    val isSelected = c_2.j(cursor, "is_selected")
                    val personal = c_2.j(cursor, "is_personal")
                    val lastSeen = c_2.j(cursor, "last_seen")
                    val result: MutableList<PopupEntity>
                    result = ArrayList()
                    while (cursor.r0()) {
                        val item: PopupEntity
                        val tmpId: Int
                        tmpId = cursor.getLong(id).toInt()
                        val tmptext: String
                        tmptext = cursor.T(text)
                        val tmptranslation: String?
                        tmptranslation = if (cursor.isNull(translation)) null
                                else cursor.T(translation)
                        val tmptransliteration: String?
                        tmptransliteration = if (cursor.isNull(transliteration)) null
                                else cursor.T(transliteration)
                        val tmpisSelected: Boolean
                        tmpisSelected = cursor.getLong(isSelected).toInt() != 0
                        val tmppersonal: Boolean
                        tmppersonal = cursor.getLong(personal).toInt() != 0
                        val tmplastSeen: Long?
                        tmplastSeen = if (cursor.isNull(lastSeen)) null
                                else cursor.getLong(lastSeen)
                        val tmpDate: Date?
                        tmpDate = if (tmplastSeen == null) null else Date(tmplastSeen)
                        val tmpLastSeen: Date
                        tmpLastSeen = if (tmpDate != null) tmpDate else
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', "+
                                                                "but it was NULL.")
                        // Rows are mapped exactly as in kind 2; only the filter and the ordering
                        // differ.
                        item = PopupEntity(tmpId, tmptext, tmptranslation, tmptransliteration,
                                    tmpisSelected, tmppersonal, tmpLastSeen)
                        result.add(item)
                    }
                    result
                }
            }
            4 -> {
                // This action always fails: null is rejected and any other argument has the wrong type.
                if (any == null) {
                    throw NullPointerException("it")
                }
                throw ClassCastException()
            }
            5 -> {
                // This action always fails: a non-null argument has the wrong type and null is rejected.
                if (any != null) {
                    throw ClassCastException()
                }
                val action = MimeTraActivity.DEFAULT_INDEX
                throw NullPointerException("action")
            }
            6 -> {
                // A null argument or one of another type makes the cast throw before id is read;
                // otherwise the entity's id is returned.
                return (any as MimeTraEntity).id
            }
            7 -> {
                // The cast is the only effect: it throws for null or another type and otherwise
                // the action returns Unit.
                any as MimeTraEntity
                return Unit
            }
            8 -> {
                val connection = any as a4.a
                // Reads every post with no filter or ordering, and all 19 column names below must
                // exist in posts.
                return connection.v0("SELECT * FROM posts").use { cursor ->
                    val id = c_2.j(cursor, "id")
                    val uid = c_2.j(cursor, "uid")
                    val isFavorite = c_2.j(cursor, "isFavorite")
                    val header = c_2.j(cursor, "header")
                    val footer = c_2.j(cursor, "footer")
                    val description = c_2.j(cursor, "description")
                    val body = c_2.j(cursor, "body")
                    val share = c_2.j(cursor, "share")
                    val mediaList = c_2.j(cursor, "mediaList")
                    val createdAt = c_2.j(cursor, "createdAt")
                    val updatedAt = c_2.j(cursor, "updatedAt")
                    val category_id = c_2.j(cursor, "category_id")
                    val category_name = c_2.j(cursor, "category_name")
                    val type_id = c_2.j(cursor, "type_id")
                    val type_name = c_2.j(cursor, "type_name")
                    val theme_id = c_2.j(cursor, "theme_id")
                    val theme_name = c_2.j(cursor, "theme_name")
                    val theme_lightColor = c_2.j(cursor, "theme_lightColor")
                    val theme_darkColor = c_2.j(cursor, "theme_darkColor")
                    val result: MutableList<PostResponse>
                    result = ArrayList()
                    while (cursor.r0()) {
                        val item: PostResponse
                        val tmpId: Int
                        tmpId = cursor.getLong(id).toInt()
                        val tmpUid: String
                        tmpUid = cursor.T(uid)
                        val tmpIsFavorite: Boolean?
                        tmpIsFavorite = run {
                            // isFavorite keeps three states: SQL NULL gives null, 0 gives false
                            // and any other value gives true.
                            val __v = if (cursor.isNull(isFavorite)) null
                                    else cursor.getLong(isFavorite).toInt()
                            if (__v == null) null else __v != 0
                        }
                        val tmpHeader: String?
                        tmpHeader = if (cursor.isNull(header)) null else cursor.T(header)
                        val tmpFooter: String?
                        tmpFooter = if (cursor.isNull(footer)) null else cursor.T(footer)
                        val tmpDescription: String?
                        tmpDescription = if (cursor.isNull(description)) null
                                else cursor.T(description)
                        val tmpBody: String?
                        tmpBody = if (cursor.isNull(body)) null else cursor.T(body)
                        val tmpShare: String?
                        tmpShare = if (cursor.isNull(share)) null else cursor.T(share)
                        val _tmp: String?
                        _tmp = if (cursor.isNull(mediaList)) null else cursor.T(mediaList)
                        // A NULL mediaList column becomes an empty list, while stored text is
                        // parsed as JSON by Gson using the list type from ItemListToken, and
                        // malformed JSON makes Gson throw and ends the whole read.
                        val tmpMediaList: List<MediaItem2>?
                        tmpMediaList = if (_tmp == null) emptyList() else {
                            val reqType = ItemListToken().type
                            Gson().fromJson<List<MediaItem2>?>(_tmp, reqType)
                        }
                        // createdAt and updatedAt are optional here: a NULL column gives a null
                        // Date rather than the exception used for popups.
                        val _tmp1: Long?; _tmp1 = if (cursor.isNull(createdAt)) null
                                else cursor.getLong(createdAt)
                        val tmpDate: Date?
                        tmpDate = if (_tmp1 == null) null else Date(_tmp1)
                        val tmpCreatedAt: Date?
                        tmpCreatedAt = tmpDate
                        val _tmp2: Long?; _tmp2 = if (cursor.isNull(updatedAt)) null
                                else cursor.getLong(updatedAt)
                        val tmpDate_1: Date?
                        tmpDate_1 = if (_tmp2 == null) null else Date(_tmp2)
                        val tmpUpdatedAt: Date?
                        tmpUpdatedAt = tmpDate_1
                        // A Category2 is built when at least one of its two columns is non-null:
                        // category_id NULL with category_name set gives Category2(null, name), and
                        // both NULL gives null.
                        val tmpCategory: Category2?
                        tmpCategory = if (cursor.isNull(category_id) && cursor.isNull(category_name)) null
                                else Category2(if (cursor.isNull(category_id)) null
                                        else cursor.T(category_id), if (cursor.isNull(category_name)) null
                                        else cursor.T(category_name))
                        // PostType follows the same rule using type_id and type_name.
                        val tmpType: PostType?
                        tmpType = if (cursor.isNull(type_id) && cursor.isNull(type_name)) null
                                else PostType(if (cursor.isNull(type_id)) null
                                        else cursor.T(type_id),if (cursor.isNull(type_name)) null
                                        else cursor.T(type_name))
                        // The theme is null only when all four theme columns are NULL; any one set
                        // column creates a PostTheme2 that has the other fields as null.
                        val tmpTheme: PostTheme2?
                        tmpTheme = if (cursor.isNull(theme_id) && cursor.isNull(theme_name) && cursor.isNull(theme_lightColor) && cursor.isNull(theme_darkColor)) null
                        else PostTheme2(if (cursor.isNull(theme_id)) null else cursor.T(theme_id),
                                if (cursor.isNull(theme_name)) null else cursor.T(theme_name),
                                if (cursor.isNull(theme_lightColor)) null else cursor.T(theme_lightColor),
                                if (cursor.isNull(theme_darkColor)) null else cursor.T(theme_darkColor))
                        // The constructor order differs from the column order: category, type and
                        // theme come before header, and the two dates come last.
                        item = PostResponse(tmpId, tmpUid, tmpIsFavorite, tmpCategory, tmpType,
                                tmpTheme, tmpHeader, tmpFooter, tmpDescription, tmpBody, tmpShare,
                                tmpMediaList, tmpCreatedAt, tmpUpdatedAt)
                        result.add(item)
                    }
                    result
                }
            }
            9 -> {
                val connection = any as a4.a
                // r0 is called once inside use, so the statement is closed afterwards even if r0
                // throws, and its return value is ignored.
                connection.v0("DELETE FROM posts").use { any -> any.r0() }
                return Unit
            }
            else -> {
                // Only the type check matters: a Boolean returns Unit, and anything else,
                // including null, throws.
                any as Boolean
                return Unit
            }
        }
    }
}
