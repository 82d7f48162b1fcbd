package dao

// The app's Room DAO classes under the *_Impl names the database implementations build them by
// (Room names a DAO's generated implementation <Dao>_Impl; here each class is its own implementation).
typealias RelationLoader_Impl = app.database.RelationLoader
typealias SurahFavoriteLoader_Impl = app.database.SurahFavoriteLoader
typealias PrefetchLoader_Impl = app.database.PrefetchLoader
typealias SuraJuzLoader_Impl = app.database.SuraJuzLoader
typealias SuraJuzLoader2_Impl = app.database.SuraJuzLoader2
typealias AdhkarDataLoader_Impl = app.database.dao.AdhkarDataLoader
typealias AppDatabase2_Impl = app.database.dao.AppDatabase2
