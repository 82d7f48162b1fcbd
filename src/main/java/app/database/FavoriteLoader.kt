package app.database

// The surah-favorites DAO (QuranDatabase.getQuranLoader()) under the names its callers use.
typealias FavoriteLoader = dao.QuranLoader
typealias SuraFavoritesDao = dao.QuranLoader
