package com.caltavik.mimetra.data.database

import Q3.J_2
import Q3.l_2
import app.data.dao.DatabaseOpenCallback
import dataaccess.GodNamesDao
import app.dispatch2.DispatchingSupplier
import kotlin.reflect.KClass

class MimeTraDatabase_Impl : MimeTraDatabase() {
    /**
     * The DAO is built on the first mimeTraDao() call and reused after that; default lazy is
     * synchronized, so concurrent callers get one instance.
     */
    val daoLazy: Lazy<GodNamesDao> = lazy(DispatchingSupplier(this, 19))

    override fun mimeTraDao(): GodNamesDao {
        return daoLazy.value
    }

    override fun createInvalidationTracker(): J_2 {
        return DatabaseOpenCallback(this)
    }

    override fun createOpenHelper(): l_2 {
        val config = l_2(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "names"
        )
        return config
    }

    /**
     * No auto-migration specs are declared.
     */
    override fun getAutoMigrationSpecs(): Set<Any?> {
        return LinkedHashSet()
    }

    /**
     * No auto-migrations are supplied.
     */
    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        return ArrayList<Any?>()
    }

    override fun getTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val klass = GodNamesDao::class
        val klassMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // The DAO is registered with an empty list, meaning it needs no type converters.
        klassMap[klass] = emptyList()
        return klassMap
    }
}
