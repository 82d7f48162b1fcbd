package app.appdata

// The posts-cache DAO (AppDatabase.getDao()) under the name DispatchingSupplier builds it by.
typealias AppDao = homecard.HomeCardDao
