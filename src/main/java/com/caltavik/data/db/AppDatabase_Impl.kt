package com.caltavik.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.data.dao.DatabaseOpenCallback
import homecard.HomeCardDao

/**
 * Room implementation of AppDatabase: the `posts` cache, opened through DatabaseOpenCallback.
 */
class AppDatabase_Impl : AppDatabase() {
    private val daoLazy: Lazy<HomeCardDao> = lazy { HomeCardDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenCallback(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "posts")

    override fun clearAllTables() {
        super.performClear(false, "posts")
    }

    override fun getDao(): HomeCardDao = daoLazy.value

    // Called from DatabaseOpenCallback.onOpen, which cannot reach the protected tracker setup.
    fun internalOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
