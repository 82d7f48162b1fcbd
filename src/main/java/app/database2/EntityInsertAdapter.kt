/*
 * Binds Room insert statements for two row types, chosen by kind: 0 writes a PopupEntity into
 * popups with INSERT OR REPLACE, and any other value writes a PostResponse into posts with INSERT
 * OR ABORT. createQuery supplies the SQL and bind fills its placeholders in the same column order,
 * so the two must change together. Inside bind, value is cast to the entity type for kind and
 * owner to PopupDao or HomeCardDao. A mismatch on either raises ClassCastException when the
 * statement is bound.
 */
package app.database2

import homecard.HomeCardDao
import a4.D
import a4.f
import a4.j
import app.popup3.PopupEntity
import app.post.PostResponse
import com.google.gson.Gson

/**
 * owner and kind are fixed at construction, so one instance serves one table only.
 */
class EntityInsertAdapter(val owner: Any, val kind: Int) : androidx.room.EntityInsertAdapter<Any>() {
    /**
     * The placeholder count must equal the highest index bound in bind: 7 for popups and 19 for
     * posts.
     */
    override fun createQuery(): String =
        when (kind) {
            // nullif(?, 0) turns an id of 0 into NULL, so an entity without an assigned id is
            // inserted without one, while any other id is written as given. With OR REPLACE, a
            // conflicting popup row is replaced instead of failing.
            0 -> "INSERT OR REPLACE INTO `popups` (`id`,`text`,`translation`,`transliteration`,`is_selected`,`is_personal`,`last_seen`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            else -> "INSERT OR ABORT INTO `posts` (`id`,`uid`,`isFavorite`,`header`,`footer`,`description`,`body`,`share`,`mediaList`,`createdAt`,`updatedAt`,`category_id`,`category_name`,`type_id`,`type_name`,`theme_id`,`theme_name`,`theme_lightColor`,`theme_darkColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    override fun bind(
        statement: a4.c_2,
        value: Any,
    ) {
        // Positions are 1-based and follow the createQuery column list. Each nullable property is
        // tested so that j is used when it is null and D or f otherwise, which keeps every
        // position filled.
        when (kind) {
            0 -> {
                val typedValue = value as PopupEntity
                statement.f(1, typedValue.id)
                statement.D(2, typedValue.text)
                val _tmpTranslation = typedValue.translation
                if (_tmpTranslation == null) {
                    statement.j(3)
                } else {
                    statement.D(3, _tmpTranslation)
                }
                val _tmpTransliteration = typedValue.transliteration
                if (_tmpTransliteration == null) {
                    statement.j(4)
                } else {
                    statement.D(4, _tmpTransliteration)
                }
                // Booleans are stored as 1 or 0 passed as Long; for example isSelected true binds
                // 1 at position 5.
                val _tmp = if (typedValue.isSelected) 1 else 0
                statement.f(5, _tmp.toLong())
                val _tmp_1 = if (typedValue.isPersonal) 1 else 0
                statement.f(6, _tmp_1.toLong())
                // owner must be a PopupDao for this cast to pass. The stored value is the time of
                // lastSeen, or the j branch when lastSeen is null.
                val _tmpLastSeen = with(owner as PopupDao) { (typedValue.lastSeen)?.time }
                if (_tmpLastSeen == null) {
                    statement.j(7)
                } else {
                    statement.f(7, _tmpLastSeen)
                }
            }
            else -> {
                val typedValue = value as PostResponse
                statement.f(1, typedValue.id)
                statement.D(2, typedValue.uid)
                // isFavorite is a nullable Boolean with three outcomes: true binds 1, false binds
                // 0, and null takes the j branch at position 3.
                val _tmp: Int? = typedValue.isFavorite?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.j(3)
                } else {
                    statement.f(3, _tmp.toLong())
                }
                val _tmpHeader = typedValue.header
                if (_tmpHeader == null) {
                    statement.j(4)
                } else {
                    statement.D(4, _tmpHeader)
                }
                val _tmpFooter = typedValue.footer
                if (_tmpFooter == null) {
                    statement.j(5)
                } else {
                    statement.D(5, _tmpFooter)
                }
                val _tmpDescription = typedValue.description
                if (_tmpDescription == null) {
                    statement.j(6)
                } else {
                    statement.D(6, _tmpDescription)
                }
                val _tmpBody = typedValue.body
                if (_tmpBody == null) {
                    statement.j(7)
                } else {
                    statement.D(7, _tmpBody)
                }
                val _tmpShare = typedValue.share
                if (_tmpShare == null) {
                    statement.j(8)
                } else {
                    statement.D(8, _tmpShare)
                }
                // mediaList is stored as one JSON string from a fresh Gson, and Gson renders a
                // null list as the text null. owner must be a HomeCardDao here.
                val _tmpMediaList =
                    with(owner as HomeCardDao) {
                        Gson().toJson(typedValue.mediaList)
                    }
                if (_tmpMediaList == null) {
                    statement.j(9)
                } else {
                    statement.D(9, _tmpMediaList)
                }
                // Dates are stored as their time value, createdAt at position 10 and updatedAt at
                // 11.
                val _tmpCreatedAt = (typedValue.createdAt)?.time
                if (_tmpCreatedAt == null) {
                    statement.j(10)
                } else {
                    statement.f(10, _tmpCreatedAt)
                }
                val _tmpUpdatedAt = (typedValue.updatedAt)?.time
                if (_tmpUpdatedAt == null) {
                    statement.j(11)
                } else {
                    statement.f(11, _tmpUpdatedAt)
                }
                // The embedded category spans positions 12 and 13. A null category sends both
                // through j; otherwise id and name are each checked on their own.
                val _tmpCategory = typedValue.category
                if (_tmpCategory != null) {
                    val _tmpCategory_id = _tmpCategory.id
                    if (_tmpCategory_id == null) {
                        statement.j(12)
                    } else {
                        statement.D(12, _tmpCategory_id)
                    }
                    val _tmpCategory_name = _tmpCategory.name
                    if (_tmpCategory_name == null) {
                        statement.j(13)
                    } else {
                        statement.D(13, _tmpCategory_name)
                    }
                } else {
                    statement.j(12)
                    statement.j(13)
                }
                val _tmpType = typedValue.type
                if (_tmpType != null) {
                    val _tmpType_id = _tmpType.id
                    if (_tmpType_id == null) {
                        statement.j(14)
                    } else {
                        statement.D(14, _tmpType_id)
                    }
                    val _tmpType_name = _tmpType.name
                    if (_tmpType_name == null) {
                        statement.j(15)
                    } else {
                        statement.D(15, _tmpType_name)
                    }
                } else {
                    statement.j(14)
                    statement.j(15)
                }
                // postTheme fills positions 16 to 19 in the order id, name, lightColor, darkColor.
                // A null theme sends all four through j, so no placeholder is left unset.
                val _tmpTheme = typedValue.postTheme
                if (_tmpTheme != null) {
                    val _tmpTheme_id = _tmpTheme.id
                    if (_tmpTheme_id == null) {
                        statement.j(16)
                    } else {
                        statement.D(16, _tmpTheme_id)
                    }
                    val _tmpTheme_name = _tmpTheme.name
                    if (_tmpTheme_name == null) {
                        statement.j(17)
                    } else {
                        statement.D(17, _tmpTheme_name)
                    }
                    val _tmpTheme_lightColor = _tmpTheme.lightColor
                    if (_tmpTheme_lightColor == null) {
                        statement.j(18)
                    } else {
                        statement.D(18, _tmpTheme_lightColor)
                    }
                    val _tmpTheme_darkColor = _tmpTheme.darkColor
                    if (_tmpTheme_darkColor == null) {
                        statement.j(19)
                    } else {
                        statement.D(19, _tmpTheme_darkColor)
                    }
                } else {
                    statement.j(16)
                    statement.j(17)
                    statement.j(18)
                    statement.j(19)
                }
            }
        }
    }
}
