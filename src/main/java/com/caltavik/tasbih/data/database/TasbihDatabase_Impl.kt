/*
 * Room database implementation for the single table tasbih_list: it gives Room its invalidation
 * tracker, open delegate, empty auto-migration list and type-converter needs, and hands out one
 * lazily built TasbihDao_Impl. DatabaseOpenCallback acts as the open delegate and calls
 * internalOnOpen to set up the tracker.
 */
package com.caltavik.tasbih.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.data.dao.DatabaseOpenCallback
import com.caltavik.tasbih.data.database.dao.TasbihDao
import com.caltavik.tasbih.data.database.dao.TasbihDao_Impl
import kotlin.reflect.KClass

@Suppress("unused")
class TasbihDatabase_Impl : TasbihDatabase() {

	/**
	 * Created on the first getTasbihDao call and reused after, so one DAO exists per database
	 * instance.
	 */
	private val tasbihDaoLazy: Lazy<TasbihDao> = lazy {
		TasbihDao_Impl(this)
	}

	override fun createInvalidationTracker(): InvalidationTracker {
		val shadowTablesMap = mutableMapOf<String, String>()
		val viewTables = mutableMapOf<String, Set<String>>()
		// Only tasbih_list is tracked; there are no shadow tables or views.
		return InvalidationTracker(this, shadowTablesMap, viewTables, "tasbih_list")
	}

	override fun createOpenDelegate(): RoomOpenDelegate {
		return DatabaseOpenCallback(this)
	}

	override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
		val migrations = mutableListOf<Migration>()
		// No auto-migrations are declared, so the list stays empty.
		return migrations
	}

	override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

	override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = linkedMapOf<KClass<*>, List<KClass<*>>>().apply {
		// TasbihDao is registered with an empty list, meaning it needs no type converters.
		this[TasbihDao::class] = emptyList()
	}

	override fun clearAllTables() {
		// The false flag tells Room there are no foreign keys to handle while clearing.
		super.performClear(false, "tasbih_list")
	}

	override fun getTasbihDao(): TasbihDao = tasbihDaoLazy.value

	// Called from DatabaseOpenCallback.onOpen, which cannot reach the protected tracker setup.
	fun internalOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
