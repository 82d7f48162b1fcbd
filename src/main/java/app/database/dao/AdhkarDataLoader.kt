package app.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.caltavik.duas.data.model.entity.DuaaCategoryEntity
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity

/**
 * Loads rows by id into itemSet for three tables. The three loaders share one shape and differ
 * only in table and columns.
 */
class AdhkarDataLoader(val database: RoomDatabase) {

    /**
     * Fills itemSet with DuaaTransliterationEntity rows whose id matches a key in it. Returns at
     * once when itemSet.isEmpty() holds.
     */
    fun loadTransliterations(connection: SQLiteConnection, itemSet: LongSparseArray<DuaaTransliterationEntity?>) {
        if (itemSet.isEmpty()) return
        // Over 999 ids, the set goes to recursiveFetchLongSparseArray in pieces and each piece is loaded by a recursive
        // call, so an IN list built here never holds more than 999 ids.
        if (itemSet.size() > 999) {
            recursiveFetchLongSparseArray(itemSet, false) { chunk ->
                loadTransliterations(connection, chunk)
            }
            return
        }
        buildString {
            append("SELECT `id`,`category`,`pre_text`,`text` FROM `adhkar_transliteration` WHERE `id` IN (")
            val _inputSize = itemSet.size()
            // appendPlaceholders gets the same count that is bound below. The two must stay equal or the
            // statement will not match its arguments.
            appendPlaceholders(this, _inputSize)
            append(")")
        }.let { _sql ->
            val _stmt = connection.prepare(_sql)
            // Bind positions are 1-based and follow the index order of itemSet.keyAt.
            var _argIndex = 1 
            val _inputSize = itemSet.size()
            for (i in 0 until _inputSize) {
                val _item = itemSet.keyAt(i)
                _stmt.bindLong(_argIndex, _item)
                _argIndex++
            }
            try {
                val _stmtIdx = getColumnIndex(_stmt, "id")
                // With no "id" column nothing is loaded. The return still runs the finally block,
                // so the statement is closed.
                if (_stmtIdx == -1) {
                    return
                }
                while (_stmt.step()) {
                    val _key = _stmt.getLong(_stmtIdx)
                    // Rows whose id is not a key of itemSet are skipped.
                    if (itemSet.containsKey(_key)) {
                        val  _tmpid: Int
                        // Column positions follow the SELECT list. toInt keeps only the low 32
                        // bits of the stored value.
                        _tmpid = _stmt.getLong(0).toInt()
                        val  _tmpcategory: Int
                        _tmpcategory = _stmt.getLong(1).toInt()
                        val _tmpPreText: String?
                        _tmpPreText = if (_stmt.isNull(2)) {
                            null
                        } else {
                            _stmt.getText(2)
                        }
                        val  _tmpText: String
                        _tmpText = _stmt.getText(3)
                        itemSet.put(_key,
                            DuaaTransliterationEntity(_tmpid,_tmpcategory,_tmpPreText,_tmpText))
                    }
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same flow as loadTransliterations, for adhkar_translation with six columns.
     */
    fun loadTranslations(connection: SQLiteConnection, itemSet: LongSparseArray<DuaaTranslationEntity?>) {
        if (itemSet.isEmpty()) return
        if (itemSet.size() > 999) {
            recursiveFetchLongSparseArray(itemSet, false) { chunk ->
                loadTranslations(connection, chunk)
            }
            return
        }
        buildString {
            append("SELECT `id`,`category`,`pre_text`,`text`,`post_text`,`virtue` FROM `adhkar_translation` WHERE `id` IN (")
            val _inputSize = itemSet.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }.let { _sql ->
            val _stmt = connection.prepare(_sql)
            var _argIndex = 1 
            val _inputSize = itemSet.size()
            for (i in 0 until _inputSize) {
                val _item = itemSet.keyAt(i)
                _stmt.bindLong(_argIndex, _item)
                _argIndex++
            }
            try {
                val _stmtIdx = getColumnIndex(_stmt, "id")
                if (_stmtIdx == -1) {
                    return
                }
                while (_stmt.step()) {
                    val _key = _stmt.getLong(_stmtIdx)
                    if (itemSet.containsKey(_key)) {
                        val  _tmpid: Int
                        _tmpid = _stmt.getLong(0).toInt()
                        val  _tmpCategory: Int
                        _tmpCategory = _stmt.getLong(1).toInt()
                        val _tmpPreText: String?
                        _tmpPreText = if (_stmt.isNull(2)) {
                            null
                        } else {
                            _stmt.getText(2)
                        }
                        val  _tmpText: String
                        _tmpText = _stmt.getText(3)
                        val _tmpPostText: String?
                        _tmpPostText = if (_stmt.isNull(4)) {
                            null
                        } else {
                            _stmt.getText(4)
                        }
                        val  _tmpVirtue: String
                        _tmpVirtue = _stmt.getText(5)
                        itemSet.put(_key,
                            DuaaTranslationEntity(_tmpid,_tmpCategory,_tmpPreText,_tmpText,_tmpPostText,_tmpVirtue))
                    }
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same flow again, for adhkar_category; only description may be NULL.
     */
    fun loadCategories(connection: SQLiteConnection, itemSet: LongSparseArray<DuaaCategoryEntity?>) {
        if (itemSet.isEmpty()) return
        if (itemSet.size() > 999) {
            recursiveFetchLongSparseArray(itemSet, false) { chunk ->
                loadCategories(connection, chunk)
            }
            return
        }
        buildString {
            append("SELECT `id`,`name_ar`,`name_en`,`description` FROM `adhkar_category` WHERE `id` IN (")
            val _inputSize = itemSet.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }.let { _sql ->
            val _stmt = connection.prepare(_sql)
            var _argIndex = 1 
            val _inputSize = itemSet.size()
            for (i in 0 until _inputSize) {
                val _item = itemSet.keyAt(i)
                _stmt.bindLong(_argIndex, _item)
                _argIndex++
            }
            try {
                val _stmtIdx = getColumnIndex(_stmt, "id")
                if (_stmtIdx == -1) {
                    return
                }
                while (_stmt.step()) {
                    val _key = _stmt.getLong(_stmtIdx)
                    if (itemSet.containsKey(_key)) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(0).toInt()
                        val _tmpNameAr: String
                        _tmpNameAr = _stmt.getText(1)
                        val _tmpNameEn: String
                        _tmpNameEn = _stmt.getText(2)
                        val _tmpDescription: String?
                        _tmpDescription = if (_stmt.isNull(3)) {
                            null
                        } else {
                            _stmt.getText(3)
                        }
                        itemSet.put(_key,
                            DuaaCategoryEntity(_tmpId,_tmpNameAr,_tmpNameEn,_tmpDescription))
                    }
                }
            } finally {
                _stmt.close()
            }
        }
    }

}
