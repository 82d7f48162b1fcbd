/*
 * Fills keyed maps of adhkar transliterations, translations and categories from the database for a
 * given set of ids. All three loaders follow one path: return on itemSet.k(), split an oversized
 * set into chunks and recurse, otherwise build one IN query, pass each entry to the statement,
 * walk the rows and hand itemSet.n an entity for each row whose key passes itemSet.f. Column reads
 * are by position, so they must follow the SELECT list.
 */
package app.database.dao

import Q3.F_2
import com.caltavik.duas.data.model.entity.DuaaCategoryEntity
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity
import v.s_2
import a4.T
import a4.f
import a4.r0
import a4.v0
import v.f
import v.k
import v.m
import v.n
import v.p

class AdhkarDataLoader(val database: F_2) {

    fun loadTransliterations(connection: a4.a, itemSet: s_2<DuaaTransliterationEntity?>) {
        if (itemSet.k()) return
        // When itemSet.p() exceeds 999, the set goes to O4.a.i, whose callback runs this same
        // method on each chunk; since the loop below sets one argument per entry, one statement
        // never carries more than 999 arguments.
        if (itemSet.p() > 999) {
            O4.a.i(itemSet, false) { chunk ->
                loadTransliterations(connection, chunk)
            }
            return
        }
        buildString {
            append("SELECT `id`,`category`,`pre_text`,`text` FROM `adhkar_transliteration` WHERE `id` IN (")
            val _inputSize = itemSet.p()
            // The loop below sets itemSet.p() arguments, so what S5.i.a writes between the
            // parentheses must hold that many slots; with 3 entries the IN list needs 3.
            S5.i.a(_inputSize, this)
            append(")")
        }.let { _sql ->
            val _stmt = connection.v0(_sql)
            // Argument positions count from 1, not 0, and advance once per entry, so entry i goes
            // to position i + 1.
            var _argIndex = 1 
            val _inputSize = itemSet.p()
            for (i in 0 until _inputSize) {
                val _item = itemSet.m(i)
                _stmt.f(_argIndex, _item)
                _argIndex++
            }
            try {
                // A result of -1 ends the load with nothing stored; the return still passes
                // through the finally block, so the statement is closed.
                val _stmtIdx = Rh.c_2.i(_stmt, "id")
                if (_stmtIdx == -1) {
                    return
                }
                while (_stmt.r0()) {
                    val _key = _stmt.getLong(_stmtIdx)
                    // Rows whose key fails itemSet.f are skipped without building an entity.
                    if (itemSet.f(_key)) {
                        val  _tmpid: Int
                        // Indexes 0 to 3 follow the order id, category, pre_text, text in the
                        // SELECT; reordering that list without these reads would mix the fields.
                        // toInt keeps only the low 32 bits of each Long.
                        _tmpid = _stmt.getLong(0).toInt()
                        val  _tmpcategory: Int
                        _tmpcategory = _stmt.getLong(1).toInt()
                        val _tmpPreText: String?
                        _tmpPreText = if (_stmt.isNull(2)) {
                            null
                        } else {
                            _stmt.T(2)
                        }
                        val  _tmpText: String
                        _tmpText = _stmt.T(3)
                        itemSet.n(_key,
                            DuaaTransliterationEntity(_tmpid,_tmpcategory,_tmpPreText,_tmpText))
                    }
                }
            } finally {
                _stmt.close()
            }
        }
    }

    fun loadTranslations(connection: a4.a, itemSet: s_2<DuaaTranslationEntity?>) {
        if (itemSet.k()) return
        if (itemSet.p() > 999) {
            O4.a.i(itemSet, false) { chunk ->
                loadTranslations(connection, chunk)
            }
            return
        }
        buildString {
            // Six columns are read by position: id 0, category 1, pre_text 2, text 3, post_text 4
            // and virtue 5.
            append("SELECT `id`,`category`,`pre_text`,`text`,`post_text`,`virtue` FROM `adhkar_translation` WHERE `id` IN (")
            val _inputSize = itemSet.p()
            S5.i.a(_inputSize, this)
            append(")")
        }.let { _sql ->
            val _stmt = connection.v0(_sql)
            var _argIndex = 1 
            val _inputSize = itemSet.p()
            for (i in 0 until _inputSize) {
                val _item = itemSet.m(i)
                _stmt.f(_argIndex, _item)
                _argIndex++
            }
            try {
                val _stmtIdx = Rh.c_2.i(_stmt, "id")
                if (_stmtIdx == -1) {
                    return
                }
                while (_stmt.r0()) {
                    val _key = _stmt.getLong(_stmtIdx)
                    if (itemSet.f(_key)) {
                        val  _tmpid: Int
                        _tmpid = _stmt.getLong(0).toInt()
                        val  _tmpCategory: Int
                        _tmpCategory = _stmt.getLong(1).toInt()
                        val _tmpPreText: String?
                        _tmpPreText = if (_stmt.isNull(2)) {
                            null
                        } else {
                            _stmt.T(2)
                        }
                        val  _tmpText: String
                        _tmpText = _stmt.T(3)
                        val _tmpPostText: String?
                        _tmpPostText = if (_stmt.isNull(4)) {
                            null
                        } else {
                            _stmt.T(4)
                        }
                        val  _tmpVirtue: String
                        _tmpVirtue = _stmt.T(5)
                        itemSet.n(_key,
                            DuaaTranslationEntity(_tmpid,_tmpCategory,_tmpPreText,_tmpText,_tmpPostText,_tmpVirtue))
                    }
                }
            } finally {
                _stmt.close()
            }
        }
    }

    fun loadCategories(connection: a4.a, itemSet: s_2<DuaaCategoryEntity?>) {
        if (itemSet.k()) return
        if (itemSet.p() > 999) {
            O4.a.i(itemSet, false) { chunk ->
                loadCategories(connection, chunk)
            }
            return
        }
        buildString {
            // Reads id, name_ar, name_en and description at positions 0 to 3; only description is
            // checked for NULL.
            append("SELECT `id`,`name_ar`,`name_en`,`description` FROM `adhkar_category` WHERE `id` IN (")
            val _inputSize = itemSet.p()
            S5.i.a(_inputSize, this)
            append(")")
        }.let { _sql ->
            val _stmt = connection.v0(_sql)
            var _argIndex = 1 
            val _inputSize = itemSet.p()
            for (i in 0 until _inputSize) {
                val _item = itemSet.m(i)
                _stmt.f(_argIndex, _item)
                _argIndex++
            }
            try {
                val _stmtIdx = Rh.c_2.i(_stmt, "id")
                if (_stmtIdx == -1) {
                    return
                }
                while (_stmt.r0()) {
                    // The key comes from the column Rh.c_2.i found for id, while the entity's id
                    // is read from position 0, the same column in this SELECT.
                    val _key = _stmt.getLong(_stmtIdx)
                    if (itemSet.f(_key)) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(0).toInt()
                        val _tmpNameAr: String
                        _tmpNameAr = _stmt.T(1)
                        val _tmpNameEn: String
                        _tmpNameEn = _stmt.T(2)
                        val _tmpDescription: String?
                        _tmpDescription = if (_stmt.isNull(3)) {
                            null
                        } else {
                            _stmt.T(3)
                        }
                        itemSet.n(_key,
                            DuaaCategoryEntity(_tmpId,_tmpNameAr,_tmpNameEn,_tmpDescription))
                    }
                }
            } finally {
                _stmt.close()
            }
        }
    }

}
