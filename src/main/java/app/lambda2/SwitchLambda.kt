/*
 * Bundles many unrelated callbacks into one function object whose invoke picks its behavior from
 * caseIndex and reads its receiver from captured. The cases cover UI actions on fragments and
 * activities, navigation state restore, serializer descriptor building, statement binding,
 * toString helpers and several database reads. The database reads share a two-pass pattern. One
 * pass steps the statement to collect relation keys into LongSparseArray maps with null values,
 * and after a reset a loader fills those maps. A second pass then builds the result objects and
 * looks up each relation by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda2

import D3.F_2
import D3.N
import D3.y_2
import kotlinx.coroutines.launch
import Q3.L_2
import Q3.z_2
import R7.j0_2
import Zj.Y_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import Zj.TripleSerializerType as q0_2
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import daltara.DaltaraServiceHelper
import com.caltavik.duas.data.model.entity.DuaaCategoryEntity
import com.caltavik.duas.data.model.entity.DuaaEntity
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity
import com.caltavik.duas.data.model.relation.DuaaDetails
import com.caltavik.hisn.data.model.entity.CategoryEntity
import com.caltavik.hisn.data.model.relation.HisnCategoryRelation
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.caltavik.prayer.data.service.DaltaraService
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import com.caltavik.quran.data.model.relations.AyaDetails
import com.caltavik.quran.data.model.relations.BookmarkDetails
import com.caltavik.quran.data.model.relations.DravazaDetails
import com.caltavik.quran.data.model.relations.PageBookmarkDetails
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.settings.ui.screen.prayer.manual_correction.ManualCorrectionFragment
import com.caltavik.settings.ui.view.PrayerAdjustRowView
import com.huawei.agconnect.crash.AGConnectCrash
import converters.DateConverters
import androidx.lifecycle.lifecycleScope
import app.database.dao.AdhkarDataLoader
import app.groups.GroupDao
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref
import launchers.SettingsLauncher
import popups.PopupsDependencyBridgeImpl
import app.database.PrefetchLoader
import app.database.RelationLoader
import app.database.SuraJuzLoader2
import app.database.SurahFavoriteLoader
import app.settings.navigation.SettingsNavigator
import posts.video.PostViewHolder as FavoriteScreen
import ui.ImageSaveScreen
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import a4.D
import a4.j
import a4.f
import a4.h
import Q3.f
import Q3.g
import Q3.h
import app.lambda2.CollectPostsSuspend as SuspendSwitchLambda
import navstate.a
import navstate.b
import navstate.c
import navstate.e
import navstate.h
import daltara.isNotificationActive
import daltara.notificationConfig
import daltara.notificationId
import daltara.a
import daltara.b
import daltara.c
import serialmembers.a
import serialmembers.b
import serialmembers.c
import serialmembers.d
import dk.isShown
import dk.a
import app.databinding5.StepsPagerBinding
import com.caltavik.sharedui.views.other.StepsIndicatorView
import com.caltavik.quran.ui.screen.reading.drawerLayout
import drawer.BaseDrawerLayout
import android.view.View

// Screen members under the names the cases use: the onboarding pager's step indicator (stepsView, b = setCurrentStep),
// a correction row's offset (offset = currentOffset, updateOffset = applyOffset), the popup list's tooltip (overlay),
// and the reader's drawer (d = findDrawerWithGravity, o = closeDrawer).
private val StepsPagerBinding.stepsView: StepsIndicatorView get() = stepsIndicator
private fun StepsIndicatorView.b(step: Int) = setCurrentStep(step)
/**
 * Reading or writing offset goes straight to currentOffset and never calls applyOffset, so case 20
 * calls updateOffset after assigning.
 */
private var PrayerAdjustRowView.offset: Int
    get() = currentOffset
    set(value) { currentOffset = value }
private fun PrayerAdjustRowView.updateOffset(value: Int) = applyOffset(value)
private val PopupListFragment.overlay get() = settingsTooltip
/**
 * Gives null when no drawer has that gravity; the default branch of invoke turns that null into an
 * IllegalArgumentException.
 */
private fun BaseDrawerLayout.d(gravity: Int): View? = findDrawerWithGravity(gravity)
private fun BaseDrawerLayout.o(drawerView: View) = closeDrawer(drawerView)

/**
 * Every case casts captured, and most cast p1, to the type that case expects, so an instance built
 * with a mismatched pair throws ClassCastException from invoke. The instance holds no state beyond
 * these two fields. Any caseIndex not listed in invoke falls through to the drawer-closing branch.
 */
class SwitchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    // Fixes caseIndex to 4, the back-stack entry case, with the navigator as captured.
    constructor(navigator: N<*>, navOptions: F_2?) : this(
        captured = navigator,
        caseIndex = 4
    )

    // Used by case 24, with rows newest first per the ORDER BY. The first pass only records each
    // row's sura and juz numbers as keys with null values; after reset, loadSuras and loadJuz on
    // the captured SuraJuzLoader2 replace those nulls. The second pass builds one
    // PageBookmarkDetails per row. No rows gives an empty list.
    private fun loadPageBookmarks(_connection: SQLiteConnection): List<PageBookmarkDetails> {
        val relationLoader = captured as SuraJuzLoader2
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM quran_page_bookmark ORDER BY created_at DESC")
        try {
            // getColumnIndexOrThrow fails as soon as the table lacks a column, before any row is
            // read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
            val _columnIndexOfSura: Int = getColumnIndexOrThrow(_stmt, "sura")
            val _columnIndexOfJuz: Int = getColumnIndexOrThrow(_stmt, "juz")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _collectionSura = LongSparseArray<SuraEntity?>()
            val _collectionJuz = LongSparseArray<JuzEntity?>()
            // Duplicate keys overwrite the same slot, so each sura or juz is looked up once
            // however many bookmarks share it.
            while (_stmt.step()) {
                val _item: Long = _stmt.getLong(_columnIndexOfSura)
                _collectionSura.put(_item, null)
                val _item_1: Long = _stmt.getLong(_columnIndexOfJuz)
                _collectionJuz.put(_item_1, null)
            }
            // Reset rewinds the statement so the second loop starts again from the first row.
            _stmt.reset()
            relationLoader.loadSuras(_connection, _collectionSura)
            relationLoader.loadJuz(_connection, _collectionJuz)

            val _result: MutableList<PageBookmarkDetails> = ArrayList()
            while (_stmt.step()) {
                val _tmpPageBookmarkEntity: PageBookmarkEntity
                // Columns are read as Long and narrowed to Int, except created_at, which stays
                // Long.
                _tmpPageBookmarkEntity = PageBookmarkEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getLong(_columnIndexOfPage).toInt(), _stmt.getLong(_columnIndexOfSura).toInt(), _stmt.getLong(_columnIndexOfJuz).toInt(), _stmt.getLong(_columnIndexOfCreatedAt))
                val _tmpSuraEntity: SuraEntity
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfSura)
                // A key the loaders left null throws IllegalStateException, which aborts the whole
                // list rather than skipping the row.
                val _item_2: SuraEntity? = _collectionSura.get(_tmpKey) as SuraEntity?
                if (_item_2 != null) {
                    _tmpSuraEntity = _item_2
                } else {
                    throw IllegalStateException("Relationship item 'suraEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'sura' and entityColumn named 'sura_id'.")
                }
                val _tmpJuzEntity: JuzEntity
                val _tmpKey_1: Long
                _tmpKey_1 = _stmt.getLong(_columnIndexOfJuz)
                val _item_3: JuzEntity? = _collectionJuz.get(_tmpKey_1) as JuzEntity?
                if (_item_3 != null) {
                    _tmpJuzEntity = _item_3
                } else {
                    throw IllegalStateException("Relationship item 'juzEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'juz' and entityColumn named 'id'.")
                }
                _result.add(PageBookmarkDetails(_tmpPageBookmarkEntity, _tmpSuraEntity, _tmpJuzEntity))
            }

            return _result
        } finally {
            // Runs on every exit, including a missing-relation throw, so the statement is never
            // left open.
            _stmt.close()
        }
    }

    // Used by case 28 and builds one HisnCategoryRelation per category row. Every id seen in the
    // first pass is given an empty list, which fetchGroupsByCategory on the captured GroupDao can
    // then fill. The second pass requires a list for each row's id via checkNotNull.
    @Suppress("UNCHECKED_CAST")
    private fun loadCategories(_connection: SQLiteConnection): List<HisnCategoryRelation> {
        val relationLoader = captured as GroupDao
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM categories")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfArTitle: Int = getColumnIndexOrThrow(_stmt, "ar_title")
            val _columnIndexOfEnTitle: Int = getColumnIndexOrThrow(_stmt, "en_title")
            val _columnIndexOfImgId: Int = getColumnIndexOrThrow(_stmt, "img_id")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _collectionGroup = LongSparseArray<ArrayList<Any?>?>()
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_columnIndexOfId)
                // The containsKey guard keeps one shared list when an id repeats instead of
                // replacing it with a fresh one.
                if (!_collectionGroup.containsKey(_key)) {
                    _collectionGroup.put(_key, ArrayList<Any?>())
                }
            }
            _stmt.reset()
            // The same list objects are read back in the second pass, so whatever the call adds to
            // them shows up in the result.
            relationLoader.fetchGroupsByCategory(_connection, _collectionGroup as LongSparseArray<Any?>)

            val _result: MutableList<HisnCategoryRelation> = ArrayList()
            while (_stmt.step()) {
                val _tmpCategoryEntity: CategoryEntity
                _tmpCategoryEntity = CategoryEntity(
                    _stmt.getLong(_columnIndexOfId).toInt(),
                    _stmt.getText(_columnIndexOfArTitle),
                    _stmt.getText(_columnIndexOfEnTitle),
                    _stmt.getLong(_columnIndexOfImgId).toInt(),
                    if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
                )
                val _groupCollection: List<Any?>
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                _groupCollection = checkNotNull(_collectionGroup.get(_tmpKey))
                _result.add(HisnCategoryRelation(_tmpCategoryEntity, _groupCollection as List<Nothing>))
            }

            return _result
        } finally {
            _stmt.close()
        }
    }

    // Dispatches on caseIndex. p1 is the single argument the caller passes, and cases that ignore
    // it accept anything. Side-effect cases return Unit, the rest return the value they build.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = captured as FavoritePostsFragment
                // lifecycleScope cancels the launched coroutine when the fragment's lifecycle is
                // destroyed, and launch returns at once without waiting for it.
                fragment.lifecycleScope.launch(block = SuspendSwitchLambda(fragment, 1, null))
                return Unit
            }
            1 -> {
                val success = p1 as Boolean
                val screen = captured as ImageSaveScreen
                // The message ends with the flag's value, e.g. "Image Saved Successfully: true".
                Toast.makeText(screen.context, "Image Saved Successfully: $success", Toast.LENGTH_SHORT).show()
                return Unit
            }
            2 -> {
                val screen = captured as FavoriteScreen
                screen.onFavoriteClicked(true)
                return Unit
            }
            3 -> {
                val key = p1 as String
                val provider = captured as Ref.ObjectRef<*>
                // Returns true when the key is missing: either the ObjectRef holds no bundle or
                // the bundle lacks the key. The ref is read at call time, so a bundle assigned
                // after this lambda was created is seen.
                val bundle = provider.element as Bundle?
                return bundle == null || !bundle.containsKey(key)
            }
            4 -> {
                val backStackEntry = p1 as D3.j_2
                val destination: y_2? = backStackEntry.b
                // Returns null when the entry's b is null or navigator.c gives null. When c gives
                // back an equal destination, the same entry is returned; otherwise the result
                // comes from navigator.b().b with the new destination and its a applied to
                // arguments.a().
                if (destination != null) {
                    val arguments = backStackEntry.h
                    arguments.a()
                    val navigator = captured as N<y_2>
                    val newDestination = navigator.c(destination)
                    if (newDestination != null) {
                        // The check uses equals, so an equal but distinct destination object also
                        // keeps the original entry.
                        return if (newDestination == destination) backStackEntry else navigator.b().b(newDestination, newDestination.a(arguments.a()))
                    }
                }
                return null
            }
            5 -> {
                // Recreates the navigation controller and restores its saved state
                val savedState = p1 as Bundle?
                val controller = fi.d_2.d(captured as Context)
                // The class loader is set before any value is read from the bundle, so the
                // parcelled values restored below use it.
                savedState?.setClassLoader(controller.a.classLoader)
                val controllerImpl = controller.b
                if (savedState != null) {
                    // Each of these two fields becomes null when its key is absent, not an empty
                    // value.
                    controllerImpl.d = if (savedState.containsKey("android-support-nav:controller:navigatorState")) ci.f_2.k(savedState, "android-support-nav:controller:navigatorState") else null
                    controllerImpl.e = if (savedState.containsKey("android-support-nav:controller:backStack")) (ci.f_2.l(savedState, "android-support-nav:controller:backStack") as List<Bundle>).toTypedArray() else null
                    val backStackStates = controllerImpl.m
                    // Clearing first means only states from this bundle remain; earlier entries
                    // are not merged with them.
                    backStackStates.clear()
                    // Both keys must be present for the pairing; with only one of them the whole
                    // pairing step is skipped.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        val backStackDestIds: IntArray? = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (backStackDestIds == null) {
                            com.bumptech.glide.c_2.g("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val backStackIds: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (backStackIds == null) {
                            com.bumptech.glide.c_2.g("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        var index = 0
                        for (destId in backStackDestIds) {
                            // Ids are paired by position, and an empty string is stored as null.
                            // E.g. dest ids [5, 9] with ids ["a", ""] map 5 to "a" and 9 to null.
                            controllerImpl.l.put(destId, if (backStackIds[index] != "") backStackIds[index] else null)
                            index++
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stateIds == null) {
                            com.bumptech.glide.c_2.g("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        for (id in stateIds) {
                            // For stateIds ["x"] the states come from the key ending in ":x"; an
                            // id whose key is absent is skipped and gets no deque.
                            val stateKey = "android-support-nav:controller:backStackStates:$id"
                            if (savedState.containsKey(stateKey)) {
                                val states = ci.f_2.l(savedState, "android-support-nav:controller:backStackStates:$id")
                                val deque = ArrayDeque<D3.k>(states.size)
                                for (state in states) {
                                    // Entries are appended in saved order, so the deque keeps the
                                    // order the bundle stored them in.
                                    deque.addLast(D3.k(state as Bundle))
                                }
                                backStackStates.put(id, deque)
                            }
                        }
                    }
                }
                if (savedState != null) {
                    val handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // The second read defaults to true, so a missing key yields null while a
                    // stored false yields false. As a result e gets the stored value, or false
                    // when the key is absent.
                    val deepLinkHandled: Boolean? = if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else handled
                    controller.e = deepLinkHandled ?: false
                }
                // With a null bundle the controller comes back with none of this state restored.
                return controller
            }
            6 -> {
                val dao = captured as AdhkarDataLoader
                val _connection = p1 as SQLiteConnection
                // Reads the single adhkar row with id 1 plus its three related rows into one
                // DuaaDetails. Transliteration and translation are both keyed by the row's id,
                // while the category lookup is keyed by its category column.
                val _sql = "SELECT * FROM adhkar WHERE id = 1 LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfCategory = getColumnIndexOrThrow(_stmt, "category")
                    val _cursorIndexOfPreText = getColumnIndexOrThrow(_stmt, "pre_text")
                    val _cursorIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                    val _cursorIndexOfPostText = getColumnIndexOrThrow(_stmt, "post_text")
                    val _cursorIndexOfVirtue = getColumnIndexOrThrow(_stmt, "virtue")
                    val _cursorIndexOfFrequency = getColumnIndexOrThrow(_stmt, "frequency")
                    val _collectionTransliteration = LongSparseArray<DuaaTransliterationEntity?>()
                    val _collectionTranslation = LongSparseArray<DuaaTranslationEntity?>()
                    val _collectionCategory = LongSparseArray<DuaaCategoryEntity?>()
                    while (_stmt.step()) {
                        val _key = _stmt.getLong(_cursorIndexOfId)
                        _collectionTransliteration.put(_key, null)
                        val _key_1: Long = _stmt.getLong(_cursorIndexOfId)
                        _collectionTranslation.put(_key_1, null)
                        val _key_2: Long = _stmt.getLong(_cursorIndexOfCategory)
                        _collectionCategory.put(_key_2, null)
                    }
                    _stmt.reset()
                    dao.loadTransliterations(_connection, _collectionTransliteration)
                    dao.loadTranslations(_connection, _collectionTranslation)
                    // All three loads run before the row is built, so the lookups below see filled
                    // maps.
                    dao.loadCategories(_connection, _collectionCategory)

                    // After reset the first step must yield the row; an empty table or no row with
                    // id 1 throws IllegalStateException.
                    if (!_stmt.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.caltavik.duas.`data`.model.relation.DuaaDetails>.")
                    }
                    val _tmpDuaaEntity: DuaaEntity
                    _tmpDuaaEntity = DuaaEntity(
                        _stmt.getLong(_cursorIndexOfId).toInt(),
                        _stmt.getLong(_cursorIndexOfCategory).toInt(),
                        if (_stmt.isNull(_cursorIndexOfPreText)) null else _stmt.getText(_cursorIndexOfPreText),
                        _stmt.getText(_cursorIndexOfText),
                        if (_stmt.isNull(_cursorIndexOfPostText)) null else _stmt.getText(_cursorIndexOfPostText),
                        _stmt.getText(_cursorIndexOfVirtue),
                        _stmt.getLong(_cursorIndexOfFrequency).toInt()
                    )

                    // Each of the three relations is required; any one missing throws, so a
                    // returned DuaaDetails always carries all three.
                    val _tmpDuaaTransliterationEntity: DuaaTransliterationEntity
                    val _tmpKey: Long
                    _tmpKey = _stmt.getLong(_cursorIndexOfId)
                    val _item: DuaaTransliterationEntity? = _collectionTransliteration.get(_tmpKey) as DuaaTransliterationEntity?
                    if (_item != null) {
                        _tmpDuaaTransliterationEntity = _item
                    } else {
                        throw IllegalStateException("Relationship item 'transliterationEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
                    }

                    val _tmpDuaaTranslationEntity: DuaaTranslationEntity
                    val _tmpKey_1: Long
                    _tmpKey_1 = _stmt.getLong(_cursorIndexOfId)
                    val _item_1: DuaaTranslationEntity? = _collectionTranslation.get(_tmpKey_1) as DuaaTranslationEntity?
                    if (_item_1 != null) {
                        _tmpDuaaTranslationEntity = _item_1
                    } else {
                        throw IllegalStateException("Relationship item 'translationEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
                    }

                    val _tmpDuaaCategoryEntity: DuaaCategoryEntity
                    val _tmpKey_2: Long
                    _tmpKey_2 = _stmt.getLong(_cursorIndexOfCategory)
                    val _item_2: DuaaCategoryEntity? = _collectionCategory.get(_tmpKey_2) as DuaaCategoryEntity?
                    if (_item_2 != null) {
                        _tmpDuaaCategoryEntity = _item_2
                    } else {
                        throw IllegalStateException("Relationship item 'categoryEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'category' and entityColumn named 'id'.")
                    }

                    return DuaaDetails(_tmpDuaaEntity, _tmpDuaaTransliterationEntity, _tmpDuaaTranslationEntity, _tmpDuaaCategoryEntity)
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val contentType = p1 as Int
                val owner = captured as MatchGroupCollection
                // MatchGroupCollection.get returns the group at that index, or null when that
                // group took no part in the match.
                return owner.get(contentType)
            }
            8 -> {
                val service = captured as DaltaraService
                DaltaraServiceHelper.onPlaybackCompleted(service)
                // Runs after playback completes. The notification is rebuilt only when
                // isNotificationActive reports true; otherwise only the helper call happens.
                if (service.isNotificationActive()) {
                    try {
                        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        val builder = service.notificationBuilder()
                        // no longer ongoing, cancel on tap
                        builder.c(2, false)
                        builder.c(16, true)
                        // drop the notification actions
                        builder.b.clear()
                        // Posting under the same id from notificationConfig replaces the shown
                        // notification instead of adding another.
                        notificationManager.notify(service.notificationConfig().notificationId(), builder.a())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            val crashlytics = a9.c_2.a()
                            val report: Map<*, *> = Collections.EMPTY_MAP
                            val core = crashlytics.a
                            core.o.a.a(Z8.a(core, e))
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            try {
                                AGConnectCrash.getInstance().recordException(e)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                }
                return Unit
            }
            9 -> {
                // Returns whatever call() on the captured j0_2 returns; p1 is ignored.
                return (captured as j0_2).call()
            }
            10 -> {
                val db = p1 as b4.a
                val owner = captured as z_2
                // A null p1 fails the non-null cast to b4.a and throws before anything is stored.
                owner.g = db
                return Unit
            }
            11 -> {
                val config = p1 as Q3.c_2
                val owner = captured as Q3.F_2
                return owner.h(config)
            }
            12 -> {
                val block = captured as () -> Any?
                return block.invoke()
            }
            13 -> {
                val statement = p1 as SQLiteStatement
                val executor = captured as SwitchLambda
                // The captured SwitchLambda decides, by its own caseIndex, what is done with the
                // wrapped statement; its return value is dropped and Unit is returned.
                executor.invoke(Q3.b_2(statement))
                return Unit
            }
            14 -> {
                // Binds every argument of the query by its stored type code
                val statement = p1 as SQLiteStatement
                val query = captured as L_2
                val argCount = query.h
                // Indices start at 1 to match SQLite's 1-based parameters, and each per-type array
                // is read at that same index. With h = 2 and codes [_, 2, 4], index 1 takes the
                // long branch and index 2 the text branch, then the loop returns. A zero or
                // negative count binds nothing.
                if (1 <= argCount) {
                    var index = 1
                    while (true) {
                        // A code outside 1 to 5 binds nothing for that index, and the loop moves
                        // on.
                        when (query.g[index]) {
                            1 -> statement.j(index)
                            2 -> statement.f(index, query.longBindings[index])
                            3 -> statement.bindDouble(index, query.doubleBindings[index])
                            4 -> {
                                // Text and blob slots must be non-null for codes 4 and 5; a null
                                // throws IllegalArgumentException before anything is bound at that
                                // index.
                                val text = query.stringBindings[index] ?: throw IllegalArgumentException("Required value was null.")
                                statement.D(index, text)
                            }
                            5 -> {
                                val blob = query.f[index] ?: throw IllegalArgumentException("Required value was null.")
                                statement.h(index, blob)
                            }
                        }
                        // Checking before the increment stops exactly at argCount, so the last
                        // parameter is bound and index never passes it.
                        if (index == argCount) {
                            return Unit
                        }
                        index++
                    }
                }
                return Unit
            }
            15 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = captured as PolymorphicSerializer<*>
                // The descriptor declares "type" first and "value" second. The value element's
                // name wraps the simple name of the serializer's baseClass in
                // kotlinx.serialization.Polymorphic<...>.
                builder.element("type", String.serializer().descriptor)
                @OptIn(InternalSerializationApi::class)
                val valueDescriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", SerialKind.CONTEXTUAL)
                builder.element(
                    "value",
                    valueDescriptor
                )
                // Any annotations the builder already held are replaced by an empty list.
                builder.annotations = emptyList()
                return Unit
            }
            16 -> {
                val builder = p1 as Xj.a
                val serializer = captured as Y_2<*>
                builder.b = serializer.b
                return Unit
            }
            17 -> {
                val i = p1 as Int
                val descriptor = captured as SerialDescriptor
                // For index i, the text is the element name, then ": ", then the element's serial name.
                return descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).serialName
            }
            18 -> {
                val builder = p1 as Xj.a
                val serializer = captured as q0_2<*, *, *>
                // Elements are added in order, so first, second and third take indices 0, 1 and 2
                // and draw on a, b and c in turn.
                builder.element("first", serializer.a.d())
                builder.element("second", serializer.b.d())
                builder.element("third", serializer.c.d())
                return Unit
            }
            19 -> {
                val currentStep = p1 as Int
                val onboardingActivity = captured as OnboardingActivity
                // Forwards the step number p1 unchanged to the indicator.
                onboardingActivity.binding.stepsView.b(currentStep)
                return Unit
            }
            20 -> {
                val fragment = captured as ManualCorrectionFragment
                // Each row gets both writes. offset = 0 sets currentOffset and updateOffset(0)
                // calls applyOffset, as the accessors above map them. An empty adjustRowViews
                // changes nothing.
                for (view: PrayerAdjustRowView in fragment.adjustRowViews) {
                    view.offset = 0
                    view.updateOffset(0)
                }
                return Unit
            }
            21 -> {
                val relationLoader = captured as RelationLoader
                val _connection = p1 as SQLiteConnection
                // Only rows whose bookmark column is set are read, one BookmarkDetails each, in
                // whatever order SQLite returns them since there is no ORDER BY.
                val _sql = "SELECT * FROM quran_original WHERE bookmark NOT NULL"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfAya = getColumnIndexOrThrow(_stmt, "aya")
                    val _cursorIndexOfSura = getColumnIndexOrThrow(_stmt, "sura")
                    val _cursorIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                    val _cursorIndexOfBookmark = getColumnIndexOrThrow(_stmt, "bookmark")
                    val _cursorIndexOfPage = getColumnIndexOrThrow(_stmt, "page")
                    val _cursorIndexOfJuz = getColumnIndexOrThrow(_stmt, "juz")
                    val _cursorIndexOfNewJuz = getColumnIndexOrThrow(_stmt, "new_juz")
                    val _collectionDravaza = LongSparseArray<SuraEntity?>()
                    while (_stmt.step()) {
                        val _key: Long = _stmt.getLong(_cursorIndexOfSura)
                        // Keys are sura numbers, so all bookmarked ayas of one sura share one
                        // lookup.
                        _collectionDravaza.put(_key, null)
                    }
                    _stmt.reset()
                    relationLoader.loadSuras(_connection, _collectionDravaza)

                    val _result: MutableList<BookmarkDetails> = ArrayList()
                    while (_stmt.step()) {
                        val _tmpAyaEntity: AyaEntity
                        _tmpAyaEntity = AyaEntity(
                            _stmt.getLong(_cursorIndexOfId).toInt(),
                            _stmt.getLong(_cursorIndexOfAya).toInt(),
                            _stmt.getLong(_cursorIndexOfSura).toInt(),
                            _stmt.getText(_cursorIndexOfText),
                            DateConverters.toDate(if (_stmt.isNull(_cursorIndexOfBookmark)) null else _stmt.getLong(_cursorIndexOfBookmark)),
                            _stmt.getLong(_cursorIndexOfPage).toInt(),
                            _stmt.getLong(_cursorIndexOfJuz).toInt(),
                            _stmt.getLong(_cursorIndexOfNewJuz).toInt() != 0
                        )

                        val _tmpSuraEntity: SuraEntity
                        val _tmpKey: Long
                        _tmpKey = _stmt.getLong(_cursorIndexOfSura)
                        // A sura number that loadSuras left null throws IllegalStateException and
                        // aborts the whole list.
                        val _item: SuraEntity? = _collectionDravaza.get(_tmpKey) as SuraEntity?
                        if (_item != null) {
                            _tmpSuraEntity = _item
                        } else {
                            throw IllegalStateException("Relationship item 'suraEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'sura' and entityColumn named 'sura_id'.")
                        }

                        _result.add(BookmarkDetails(_tmpAyaEntity, _tmpSuraEntity))
                    }

                    return _result
                } finally {
                    _stmt.close()
                }
            }
            22 -> {
                val relationLoader = captured as SurahFavoriteLoader
                val _connection = p1 as SQLiteConnection
                // Reads every dravaza row into a SuraEntity and pairs it with a favorite row keyed
                // by sura_id.
                val _sql = "SELECT * FROM dravaza"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _cursorIndexOfSuraId = getColumnIndexOrThrow(_stmt, "sura_id")
                    val _cursorIndexOfAyatCount = getColumnIndexOrThrow(_stmt, "ayat_count")
                    val _cursorIndexOfFirstAyaId = getColumnIndexOrThrow(_stmt, "first_aya_id")
                    val _cursorIndexOfNameAr = getColumnIndexOrThrow(_stmt, "name_ar")
                    val _cursorIndexOfNameEn = getColumnIndexOrThrow(_stmt, "name_en")
                    val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _cursorIndexOfRevelationOrder = getColumnIndexOrThrow(_stmt, "revelation_order")
                    val _cursorIndexOfRukus = getColumnIndexOrThrow(_stmt, "rukus")
                    val _cursorIndexOfSuraPage = getColumnIndexOrThrow(_stmt, "sura_page")
                    val _collectionFavorite = LongSparseArray<SuraFavoriteEntity?>()
                    while (_stmt.step()) {
                        val _key: Long = _stmt.getLong(_cursorIndexOfSuraId)
                        _collectionFavorite.put(_key, null)
                    }
                    _stmt.reset()
                    relationLoader.loadSurahFavorites(_connection, _collectionFavorite)

                    val _result: MutableList<DravazaDetails> = ArrayList()
                    while (_stmt.step()) {
                        val _tmpSuraEntity: SuraEntity
                        _tmpSuraEntity = SuraEntity(
                            _stmt.getLong(_cursorIndexOfSuraId).toInt(),
                            _stmt.getLong(_cursorIndexOfAyatCount).toInt(),
                            _stmt.getLong(_cursorIndexOfFirstAyaId).toInt(),
                            _stmt.getText(_cursorIndexOfNameAr),
                            _stmt.getText(_cursorIndexOfNameEn),
                            _stmt.getText(_cursorIndexOfType),
                            _stmt.getLong(_cursorIndexOfRevelationOrder).toInt(),
                            _stmt.getLong(_cursorIndexOfRukus).toInt(),
                            _stmt.getLong(_cursorIndexOfSuraPage).toInt()
                        )
                        // Unlike the other relations here, a missing favorite does not throw; the
                        // sura is kept with a null favorite.
                        var _tmpFavoriteSuraEntity: SuraFavoriteEntity? = null
                        val _tmpKey_1: Long
                        _tmpKey_1 = _stmt.getLong(_cursorIndexOfSuraId)
                        val _item: SuraFavoriteEntity? = _collectionFavorite.get(_tmpKey_1) as SuraFavoriteEntity?
                        if (_item != null) {
                            _tmpFavoriteSuraEntity = _item
                        }
                        _result.add(DravazaDetails(_tmpSuraEntity, _tmpFavoriteSuraEntity))
                    }

                    return _result
                } finally {
                    _stmt.close()
                }
            }
            23 -> {
                val relationLoader = captured as PrefetchLoader
                val _connection = p1 as SQLiteConnection
                // The inner joins keep only ayas that have both a DRAVAZA row for their sura and a
                // JUZ row for their sura and aya pair. An aya missing either one is left out.
                val _sql = "\n            SELECT AYAT.*, DRAVAZA.*\n            FROM quran_original AYAT \n            INNER JOIN DRAVAZA ON DRAVAZA.sura_id = AYAT.sura\n            INNER JOIN JUZ ON JUZ.sura = AYAT.sura AND JUZ.aya = AYAT.aya\n        "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfAya = getColumnIndexOrThrow(_stmt, "aya")
                    val _cursorIndexOfSura = getColumnIndexOrThrow(_stmt, "sura")
                    val _cursorIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                    val _cursorIndexOfBookmark = getColumnIndexOrThrow(_stmt, "bookmark")
                    val _cursorIndexOfPage = getColumnIndexOrThrow(_stmt, "page")
                    val _cursorIndexOfJuz = getColumnIndexOrThrow(_stmt, "juz")
                    val _cursorIndexOfNewJuz = getColumnIndexOrThrow(_stmt, "new_juz")
                    val _collectionDravaza = LongSparseArray<SuraEntity?>()
                    val _collectionJuz = LongSparseArray<JuzEntity?>()
                    val _collectionPageBookmark = LongSparseArray<PageBookmarkEntity?>()
                    while (_stmt.step()) {
                        val _key: Long = _stmt.getLong(_cursorIndexOfSura)
                        _collectionDravaza.put(_key, null)
                        val _key_1: Long = _stmt.getLong(_cursorIndexOfJuz)
                        _collectionJuz.put(_key_1, null)
                        // Page numbers are the keys for the bookmark lookup, so every aya on a
                        // page shares that page's bookmark.
                        val _key_2: Long = _stmt.getLong(_cursorIndexOfPage)
                        _collectionPageBookmark.put(_key_2, null)
                    }
                    _stmt.reset()
                    relationLoader.loadSuras(_connection, _collectionDravaza)
                    relationLoader.loadJuz(_connection, _collectionJuz)
                    relationLoader.loadPageBookmarks(_connection, _collectionPageBookmark)

                    val _result: MutableList<AyaDetails> = ArrayList()
                    while (_stmt.step()) {
                        val _tmpAyaEntity: AyaEntity
                        _tmpAyaEntity = AyaEntity(
                            _stmt.getLong(_cursorIndexOfId).toInt(),
                            _stmt.getLong(_cursorIndexOfAya).toInt(),
                            _stmt.getLong(_cursorIndexOfSura).toInt(),
                            _stmt.getText(_cursorIndexOfText),
                            DateConverters.toDate(if (_stmt.isNull(_cursorIndexOfBookmark)) null else _stmt.getLong(_cursorIndexOfBookmark)),
                            _stmt.getLong(_cursorIndexOfPage).toInt(),
                            _stmt.getLong(_cursorIndexOfJuz).toInt(),
                            _stmt.getLong(_cursorIndexOfNewJuz).toInt() != 0
                        )

                        val _tmpSuraEntity: SuraEntity
                        val _tmpKey_3: Long
                        _tmpKey_3 = _stmt.getLong(_cursorIndexOfSura)
                        val _item: SuraEntity? = _collectionDravaza.get(_tmpKey_3) as SuraEntity?
                        if (_item != null) {
                            _tmpSuraEntity = _item
                        } else {
                            throw IllegalStateException("Relationship item 'suraEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'sura' and entityColumn named 'sura_id'.")
                        }

                        val _tmpJuzEntity: JuzEntity
                        val _tmpKey_4: Long
                        _tmpKey_4 = _stmt.getLong(_cursorIndexOfJuz)
                        val _item_1: JuzEntity? = _collectionJuz.get(_tmpKey_4) as JuzEntity?
                        if (_item_1 != null) {
                            _tmpJuzEntity = _item_1
                        } else {
                            throw IllegalStateException("Relationship item 'juzEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'juz' and entityColumn named 'id'.")
                        }

                        val _tmpPageBookmarkEntity: PageBookmarkEntity?
                        val _tmpKey_5: Long
                        _tmpKey_5 = _stmt.getLong(_cursorIndexOfPage)
                        // The page bookmark is optional, so a page without one gives null rather
                        // than throwing, while sura and juz above are required.
                        _tmpPageBookmarkEntity = _collectionPageBookmark.get(_tmpKey_5) as PageBookmarkEntity?

                        _result.add(AyaDetails(_tmpAyaEntity, _tmpSuraEntity, _tmpJuzEntity, _tmpPageBookmarkEntity))
                    }

                    return _result
                } finally {
                    _stmt.close()
                }
            }
            24 -> {
                val _connection = p1 as SQLiteConnection
                // Delegates to loadPageBookmarks, which casts captured to SuraJuzLoader2.
                return loadPageBookmarks(_connection)
            }
            25 -> {
                val collection = captured as AbstractCollection<*>
                // Labels one element for a collection's text form. An element that is the
                // collection itself prints as a marker, so rendering a self-containing collection
                // does not recurse forever. A null element prints as null.
                return if (p1 === collection) "(this Collection)" else p1.toString()
            }
            26 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val sb = StringBuilder()
                val key = entry.key
                // Key and value are each checked by identity against the map. E.g. key a with
                // value 1 gives a=1, and a value that is the map itself gives a=(this Map).
                sb.append(if (key === map) "(this Map)" else key.toString())
                sb.append('=')
                val value = entry.value
                sb.append(if (value !== map) value.toString() else "(this Map)")
                return sb.toString()
            }
            27 -> {
                val fragment = captured as PopupListFragment
                val overlay = fragment.overlay
                if (overlay != null) {
                    // When the overlay exists and its d reports isShown true, a() is called on it
                    // before navigating; a null overlay, a null d or a false flag skips that step.
                    val hint = overlay.d as dk.b_2?
                    val shown: Boolean? = hint?.isShown
                    if (shown ?: false) {
                        (overlay.d as dk.b_2?)?.a()
                    }
                }
                val bridge = fragment.popupsDependencyBridge.get() as PopupsDependencyBridgeImpl
                // requireContext throws if the fragment is not attached, so settings never open
                // without a context.
                val context = fragment.requireContext()
                bridge.settingsNavigator.get() as SettingsNavigator
                SettingsLauncher.open(context, "POPUP_SETTINGS")
                return Unit
            }
            28 -> {
                val _connection = p1 as SQLiteConnection
                return loadCategories(_connection)
            }
            else -> {
                // Runs for any caseIndex not matched above, including negatives. It handles the
                // overlay hint as case 27 does, then closes the end drawer.
                val activity = captured as MainQuranReadingActivity
                val overlay = activity.overlay
                if (overlay != null) {
                    val hint = overlay.d as dk.b_2?
                    val shown: Boolean? = hint?.isShown
                    if (shown ?: false) {
                        (overlay.d as dk.b_2?)?.a()
                    }
                }
                // When no drawer has end gravity, d returns null and IllegalArgumentException is
                // raised, so closeDrawer only ever receives a found view.
                val drawerLayout = activity.binding.drawerLayout
                // 8388613 is Gravity.END
                val drawerView = drawerLayout.d(8388613)
                    ?: throw IllegalArgumentException("No drawer view found with gravity " + U1.h_2.i(8388613))
                drawerLayout.o(drawerView)
                return Unit
            }
        }
    }
}
