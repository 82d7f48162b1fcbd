package dao

// The app's Room DAO classes under the names some callers import them by.
typealias DuasDao = app.database.dao.AdhkarDataLoader
typealias DatabaseHolder = com.caltavik.tasbih.data.database.dao.TasbihDao
typealias TasbihDao = com.caltavik.tasbih.data.database.dao.TasbihDao
// The Quran aya DAO (quran_original and quran_original_normalized) of PageBookmarkRepository.
typealias AyaDao = app.database.RelationLoader
