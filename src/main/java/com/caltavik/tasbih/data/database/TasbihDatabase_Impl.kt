package com.caltavik.tasbih.data.database

import app.data.dao.DatabaseOpenCallback
import app.data.database.InvalidationTracker
import app.data.database.OpenHelper
import com.caltavik.tasbih.data.database.dao.TasbihDao
import com.caltavik.tasbih.data.database.dao.TasbihDao_Impl
import kotlin.reflect.KClass

@Suppress("unused")
class TasbihDatabase_Impl : TasbihDatabase() {

	/**
	 * The DAO is built on the first getTasbihDao call and the same instance is returned
	 * afterwards.
	 */
	private val tasbihDaoLazy: Lazy<TasbihDao> = lazy {
		TasbihDao_Impl(this)
	}

	override fun createInvalidationTracker(): InvalidationTracker {
		val shadowTablesMap = mutableMapOf<String, String>()
		val viewTables = mutableMapOf<String, Set<String>>()
		// "tasbih_list" must match TasbihEntity's tableName, with no shadow tables or views
		// tracked.
		return InvalidationTracker(this, shadowTablesMap, viewTables, "tasbih_list")
	}

	override fun createOpenHelper(): OpenHelper {
		return DatabaseOpenCallback(this)
	}

	override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any?>): List<Any> {
		val migrations = mutableListOf<Any>()
		// No automatic migrations are declared, so this list is always empty.
		return migrations
	}

	override fun getAutoMigrationSpecs(): Set<Class<*>> = mutableSetOf<Class<*>>()

	override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> = linkedMapOf<KClass<*>, List<KClass<*>>>().apply {
		// TasbihDao is registered as needing no type converters.
		this[TasbihDao::class] = emptyList()
	}

	override fun getTasbihDao(): TasbihDao = tasbihDaoLazy.value
}
