/*
 * Bundles many unrelated callbacks into one function object: caseIndex chooses a branch of invoke,
 * and receiver and extra hold the objects that branch captured, cast back to the types it expects
 * when it runs. The branches cover navigation (option animations and pop-up targets, lifecycle
 * owner swaps, Up/back handling with task-stack relaunch), permission actions on the
 * troubleshooting screen, and database work on a SQLiteConnection passed as the argument. Query
 * branches read rows in two passes so that related rows can be loaded in bulk between them. Write
 * branches hand an entity or array to a DAO adapter and return Unit. The private extensions above
 * give case 6 its location tracker, context and request call.
 */
@file:Suppress("INVISIBLE_SETTER")
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.State as S0_2
import app.bundles.BundleCreator
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.navigation.NavDeepLinkRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashLogger
import app.database.FavoriteLoader
import app.database.RelationLoader
import app.database.SuraJuzLoader2
import app.database.SurahFavoriteLoader
import app.database2.PopupDao
import app.launch.OverlayLauncher
import app.lifecycle.LifecycleHolder
import app.location5.LocationTracker
import app.model.IdPair
import app.navcore.ControllerImpl
import app.navhost.EmptyDisposeResult
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import app.navigation2.NavigationEvent.Back as BackAction
import app.navigation2.NavigationEvent as ToolbarAction
import app.navigation2.ToolbarItemAction
import app.permission.CloseAction
import app.permission.OpenSoundSettingsAction
import app.permission.PermissionState
import app.permission.RequestLocationAction
import app.popup3.PopupEntity
import app.task.DisposeCallbacks
import com.caltavik.tasbih.data.database.dao.TasbihDao
import app.taskstack.DeepLinkIntentBuilder
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SimpleAyaEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import com.caltavik.quran.data.model.relations.AyaDetailsWithNormalizedAya
import com.caltavik.quran.data.model.relations.DravazaDetails
import com.caltavik.settings.ui.screen.prayer.troubleshooting.TroubleshootingActivity
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.huawei.agconnect.crash.AGConnectCrash
import location.locationlogic.AppLocationSharedLogicHelper

// The troubleshooting screen's location pieces under the names case 6 uses: appLocationManager = its injected
// location lazy (navigator, which ActivityInjector 17 sets from the location repository), sap = its shared location
// helper, whose context() and request(tracker, reason) are getContext() and requestLocation.
private val TroubleshootingActivity.appLocationManager get() = navigator
private fun AppLocationSharedLogicHelper.context() = getContext()
private fun AppLocationSharedLogicHelper.request(tracker: LocationTracker, reason: String) = requestLocation(tracker, reason)

/**
 * Constructed with a caseIndex and two captured objects whose types depend on the case; a mismatch
 * shows up only on invoke, as a ClassCastException from the cast in that branch.
 */
class MultiActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    // The NavController given here is stored as extra, not as receiver, which is where cases 0, 2
    // and 5 look for it.
    constructor(controller: NavController, receiver: Any?, caseIndex: Int) : this(caseIndex, receiver, controller)

    // p1 is the caller's argument: the options builder in case 0, a connection in the database
    // cases, a navigation event in case 5, a permission action in case 6 and a sparse array in
    // case 11. Each branch returns Unit or the collection it builds.
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val gestureEvent = p1 as SdkCore
                // Zeroing enter and exit on the options' animations clears any transition before
                // the pop-up target is decided.
                val input = gestureEvent.animations
                input.enter = 0
                input.exit = 0
                val settings = receiver as NavDestination
                // Only a graph receiver is searched; any other destination returns Unit with only
                // the animations changed.
                if (settings is NavGraph) {
                    val iterator = com.google.android.play.core.appupdate.b_2.j(settings).iterator()
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val controller = extra as NavController
                        // Reaching the end without a match means the current destination's parent
                        // is not among the nodes iterated, so the options pop inclusively to the
                        // root graph's start destination.
                        if (!hasNext) {
                            // No ancestor is the current parent: pop up to the graph's start destination
                            gestureEvent.popUpToId =
                                StartDestinations.findStartDestination(controller.impl.graph()).details.id
                            gestureEvent.inclusive = true
                            return Unit
                        }
                        val node = iterator.next() as NavDestination
                        // The current parent is read again on every step; a match breaks out of
                        // the loop and leaves popUpToId unset.
                        val location = controller.impl.currentDestination()?.parent
                        if (node == location) {
                            break
                        }
                    }
                }
                return Unit
            }

            1 -> {
                return DisposeCallbacks(4, receiver as S0_2<*>, extra as ComposeNavigator)
            }

            2 -> {
                val s = extra as NavController
                val state = receiver as LifecycleHolder
                val paramMap = s.impl
                // The observer moves only when the owner actually changes, so passing the same
                // owner twice does not register it twice.
                if (state != paramMap.lifecycleOwner) {
                    val controller = paramMap.lifecycleOwner
                    val choice = paramMap.lifecycleObserver
                    // The old owner may be null on the first call, in which case there is nothing
                    // to detach.
                    controller?.lifecycle()?.removeObserver(choice)
                    paramMap.lifecycleOwner = state
                    state.lifecycle().addObserver(choice)
                }

                return EmptyDisposeResult()
            }

            3 -> {
                val parts = extra as List<*>
                val span = p1 as SQLiteConnection
                // receiver holds the SQL text and extra the values for its placeholders.
                val g = span.prepare(receiver as String)
                val sum: ArrayList<IdPair>
                try {
                    val suffix = parts.iterator()
                    // Placeholders are 1-based, so the list [7, 9] binds ?1 = 7 and ?2 = 9; a list
                    // element that is not a Number throws before any row is read.
                    var idx = 1
                    while (suffix.hasNext()) {
                        g.bindInt(idx, (suffix.next() as Number).toInt())
                        idx++
                    }
                    sum = ArrayList()
                    while (g.step()) {
                        // Each row yields a pair built from its first two columns, both narrowed
                        // from Long to Int.
                        val left = g.getLong(0).toInt()
                        val right = g.getLong(1).toInt()
                        sum.add(IdPair(left, right))
                    }
                } finally {
                    // The statement is closed in finally, so a bind or step failure does not leave
                    // it open.
                    g.close()
                }
                return sum
            }

            4 -> {
                val p1 = p1 as SQLiteConnection
                val keys = receiver as TasbihDao
                keys.entityAdapter.insert(p1, extra as TasbihEntity)
                return Unit
            }

            5 -> {
                val action = p1 as ToolbarAction
                val controller = extra as NavController
                // A toolbar item action throws, and any event other than Back throws
                // NoWhenBranchMatchedException; only Back reaches the code below.
                if (action is ToolbarItemAction) {
                    throw NullPointerException()
                }
                if (action != BackAction) {
                    throw NoWhenBranchMatchedException()
                }
                val skip: Boolean
                // With one destination on the back stack there is nothing to pop, so Up is handled
                // by relaunching the task; otherwise a normal pop is tried.
                if (controller.destinationCount() == 1) {
                    val activity = controller.activity
                    val extras = activity?.intent?.extras
                    val ayaId = extras?.getIntArray("android-support-nav:controller:deepLinkIds")
                    val f = controller.impl
                    // No deep-link id array in the activity's extras means the activity was not
                    // started from an explicit deep link.
                    if (ayaId == null) {
                        // Relaunch the task up to the first parent whose start destination differs
                        val current = f.currentDestination()!!
                        var node = current.details.id
                        var parent = current.parent
                        var relaunched = false
                        while (parent != null) {
                            // The walk climbs while each graph's start destination is the child it
                            // came from. Example: current 10 in graph 20 (start 10) inside graph
                            // 30 (start 40) skips 20, since 10 equals 10, and stops at 30, since
                            // 40 differs from 20, then relaunches to 30.
                            val node2 = parent.graphDetails.startDestinationId
                            val nodeArg = parent.details
                            if (node2 != node) {
                                val newBundle = BundleCreator.create(*arrayOf<Pair<String, Any?>>())
                                // Only an intent with data can be matched against the graph, so
                                // the original intent and the matched deep link's arguments are
                                // carried over only in that case.
                                if (activity != null && activity.intent != null && activity.intent.data != null) {
                                    val currentIntent = activity.intent
                                    newBundle.putParcelable(androidx.navigation.NavController.KEY_DEEP_LINK_INTENT, currentIntent)
                                    val registry = f.rootGraph()
                                    val providedId = activity.intent
                                    val x = registry.matchDeepLink(
                                        NavDeepLinkRequest(providedId.data, providedId.action, providedId.type),
                                        registry
                                    )
                                    // Arguments from the matching destination are merged with its
                                    // defaults; a missing match or null result leaves the bundle
                                    // holding just the intent.
                                    if (x?.matchingArgs != null) {
                                        val extrasFactory = x.destination.addInDefaultArgs(x.matchingArgs)
                                        if (extrasFactory != null) {
                                            newBundle.putAll(extrasFactory)
                                        }
                                    }
                                }
                                val args4 = DeepLinkIntentBuilder(controller)
                                val nodeId = nodeArg.id
                                @Suppress("UNCHECKED_CAST")
                                val mutableList = args4.destinations as ArrayList<DrawerSettingsThemeItemBinding>
                                // The builder's destination list is replaced so that the new task
                                // stack targets just the chosen parent graph.
                                mutableList.clear()
                                mutableList.add(DrawerSettingsThemeItemBinding(nodeId, null))
                                if (args4.graph != null) args4.verifyDestinations()
                                val m = args4.intent as Intent
                                m.putExtra("android-support-nav:controller:deepLinkExtras", newBundle)
                                // The new task is started before this activity finishes, and
                                // relaunched marks the event as handled so the finish below does
                                // not run again.
                                args4.createTaskStack().startActivities()
                                activity?.finish()
                                relaunched = true
                                break
                            }
                            // Climb one level: the parent becomes the child compared against the
                            // next graph's start destination.
                            node = nodeArg.id
                            parent = parent.parent
                        }
                        skip = relaunched
                    } else if (controller.deepLinkHandled) {
                        // Rebuild the deep link back stack, minus its last destination
                        val o = activity!!
                        // Only reached when the deep-link id array exists and the controller
                        // reports the deep link as handled.
                        val intent = o.intent
                        val extras1 = intent.extras!!
                        val id = extras1.getIntArray("android-support-nav:controller:deepLinkIds")!!
                        val args = id.toMutableList()
                        val extrasList = extras1.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                        var result = false
                        // A single id has no earlier destination to go back to, so the event is
                        // left unhandled.
                        if (args.size >= 2) {
                            // The last id and its argument bundle are dropped together, keeping
                            // the two lists aligned by index.
                            var staffDate = args.removeLast()
                            extrasList?.removeLast()
                            val type = ControllerImpl.findDestination(staffDate, f.graph(), null, false)
                            // A dropped graph id is replaced by its start destination, since that
                            // is what would be showing.
                            if (type is NavGraph) {
                                staffDate = StartDestinations.findStartDestination(type).details.id
                            }
                            val currentDestination = f.currentDestination()
                            // The stack is rebuilt only if the dropped id is the current
                            // destination. Example: ids [5, 8, 12] with 12 showing restart the
                            // task with [5, 8].
                            if (currentDestination != null && staffDate == currentDestination.details.id) {
                                val deepLink = DeepLinkIntentBuilder(controller)
                                val bundle = BundleCreator.create(*arrayOf<Pair<String, Any?>>())
                                bundle.putParcelable(androidx.navigation.NavController.KEY_DEEP_LINK_INTENT, intent)
                                val idx = extras1.getBundle("android-support-nav:controller:deepLinkExtras")
                                if (idx != null) {
                                    bundle.putAll(idx)
                                }
                                val key = deepLink.intent as Intent
                                key.putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                                // Each remaining id is paired with the argument bundle at the same
                                // index, or null when there are no bundles.
                                args.forEachIndexed { index, s7 ->
                                    val lifecycle = extrasList?.get(index)
                                    @Suppress("UNCHECKED_CAST")
                                    (deepLink.destinations as ArrayList<DrawerSettingsThemeItemBinding>)
                                        .add(DrawerSettingsThemeItemBinding(s7, lifecycle))
                                    if (deepLink.graph != null) {
                                        deepLink.verifyDestinations()
                                    }
                                }
                                deepLink.createTaskStack().startActivities()
                                o.finish()
                                result = true
                            }
                        }
                        // result stays false when fewer than two ids remain or the ids do not
                        // match the current destination.
                        skip = result
                    } else {
                        skip = false
                    }
                } else {
                    // With more than one destination, the pop's own result says whether Back was
                    // handled.
                    skip = controller.popBackStack()
                }
                // Unhandled Back finishes the activity held in receiver, if any.
                if (!skip) {
                    val activity = receiver as Activity?
                    activity?.finish()
                }

                return Unit
            }

            6 -> {
                val permission = p1 as PermissionState
                // Compares against the action objects, so only these three values are handled and
                // anything else throws below.
                val isLocation = permission == RequestLocationAction
                val m = receiver as TroubleshootingActivity
                if (isLocation) {
                    // The lazy's value is cast to a tracker before the location request is made.
                    val tracker = m.appLocationManager.get() as LocationTracker
                    val d = m.sap
                    // The request's reason is a string resource looked up by its numeric id
                    // through the helper's context.
                    val i18 = d.context().getString(2131952285)
                    d.request(tracker, i18)
                } else if (permission == CloseAction) {
                    // Close finishes the activity held in extra, not the troubleshooting screen in
                    // receiver.
                    val d2 = extra as Activity?
                    d2?.finish()
                } else {
                    if (permission != OpenSoundSettingsAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    try {
                        // Launching the system sound settings can throw, for example when no
                        // activity handles the intent; the failure is logged rather than rethrown.
                        m.startActivity(
                            Intent(
                                "android.settings.SOUND_SETTINGS"
                            )
                        )
                    } catch (ex: Exception) {
                        val message = "open sound settings issue: " + ex.message
                        try {
                            // The Firebase crash logger is tried first; the AGConnect logger is
                            // used only if that call itself throws, and a failure there is printed
                            // and dropped.
                            CrashLogger.getInstance().log(message)
                        } catch (ignore: Exception) {
                            ignore.printStackTrace()
                            try {
                                AGConnectCrash.getInstance().log(message)
                            } catch (ignore: Exception) {
                                ignore.printStackTrace()
                            }
                        }
                    }
                }

                return Unit
            }

            7 -> {
                val n2 = p1 as SQLiteConnection
                val views = receiver as RelationLoader
                // Writes every aya in the list through the loader's batch adapter on the given
                // connection.
                @Suppress("UNCHECKED_CAST")
                views.batchExecutor.insert(n2, extra as List<AyaEntity>)
                return Unit
            }

            8 -> {
                val key2 = receiver as String
                val views = extra as RelationLoader
                val input = p1 as SQLiteConnection
                // Finds ayas whose normalized text contains the search term anywhere; an empty
                // term matches every non-null text, and results are capped by the second
                // parameter.
                val compound =
                    input.prepare(
                        "\n        SELECT ORIGINAL.*\n        FROM quran_original ORIGINAL \n        INNER JOIN quran_original_normalized SIMPLE ON SIMPLE.ID == ORIGINAL.id\n        WHERE SIMPLE.text LIKE '%' || ? || '%'\n        LIMIT ?\n    "
                    )
                val full = ArrayList<AyaDetailsWithNormalizedAya>()
                try {
                    compound.bindText(1, key2)
                    // Sets the row cap at 1000.
                    compound.bindInt(2, 1000)
                    // Column indices are looked up by name once and reused on both passes; a
                    // missing column throws at once.
                    val idx = getColumnIndexOrThrow(compound, "id")
                    val id = getColumnIndexOrThrow(compound, "aya")
                    val column = getColumnIndexOrThrow(compound, "sura")
                    val sura_id = getColumnIndexOrThrow(compound, "text")
                    val juzId = getColumnIndexOrThrow(compound, "bookmark")
                    val bookmark = getColumnIndexOrThrow(compound, "page")
                    val count = getColumnIndexOrThrow(compound, "juz")
                    val startIndex = getColumnIndexOrThrow(compound, "new_juz")
                    // Each map is keyed by the id of one related row; the first pass stores null
                    // values, so a repeated key is stored once and loaded once.
                    val lastSuraId = LongSparseArray<SimpleAyaEntity?>()
                    val lastBookmark = LongSparseArray<SuraEntity?>()
                    val iterator = LongSparseArray<JuzEntity?>()
                    val oldPosition = LongSparseArray<PageBookmarkEntity?>()
                    // First pass collects the keys of the related rows
                    while (compound.step()) {
                        lastSuraId.put(compound.getLong(idx), null)
                        lastBookmark.put(compound.getLong(column), null)
                        iterator.put(compound.getLong(count), null)
                        oldPosition.put(compound.getLong(bookmark), null)
                    }
                    // Resetting rewinds the statement so the second pass reads the same rows after
                    // the related rows have been loaded.
                    compound.reset()
                    views.loadSimpleAyas(input, lastSuraId)
                    views.loadSuras(input, lastBookmark)
                    views.loadJuzs(input, iterator)
                    views.loadPageBookmarks(input, oldPosition)
                    // The second pass builds each aya and attaches its related rows from the
                    // filled maps.
                    while (compound.step()) {
                        val key = compound.getLong(idx).toInt()
                        val reporter = compound.getLong(id).toInt()
                        val detail = compound.getLong(column).toInt()
                        val extraForKind = compound.getText(sura_id)
                        // The bookmark column is nullable; NULL passes null to the date conversion
                        // instead of a number.
                        val data = OverlayLauncher.toDate(
                            if (compound.isNull(juzId)) null else compound.getLong(juzId)
                        )
                        val isWide = compound.getLong(bookmark).toInt()
                        val duration = compound.getLong(count).toInt()
                        // new_juz is stored as an integer; any non-zero value reads as true.
                        val metricKey = compound.getLong(startIndex).toInt() != 0
                        val aya = AyaEntity(key, reporter, detail, extraForKind, data, isWide, duration, metricKey)
                        // Simple aya, sura and juz are required; a key the loaders did not fill
                        // throws IllegalStateException and ends the whole query.
                        val erru = lastSuraId.get(compound.getLong(idx))
                        val unbox = erru as SimpleAyaEntity?
                        val nextKey = unbox
                            ?: throw IllegalStateException("Relationship item 'simpleAyaEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
                        val outAya = lastBookmark.get(compound.getLong(column))
                        val outAya1 = outAya as SuraEntity?
                        val outAya2 = outAya1
                            ?: throw IllegalStateException("Relationship item 'suraEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'sura' and entityColumn named 'sura_id'.")
                        val post = iterator.get(compound.getLong(count))
                        val post1 = post as JuzEntity?
                        val bookmarkAya = post1
                            ?: throw IllegalStateException("Relationship item 'juzEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'juz' and entityColumn named 'id'.")
                        // A page bookmark is optional, so a missing one is kept as null.
                        val pageEntry = oldPosition.get(compound.getLong(bookmark)) as PageBookmarkEntity?
                        full.add(
                            AyaDetailsWithNormalizedAya(
                                aya,
                                nextKey,
                                outAya2,
                                bookmarkAya,
                                pageEntry
                            )
                        )
                    }
                } finally {
                    // Closed in finally, so a missing relation does not leave the statement open.
                    compound.close()
                }

                return full
            }

            9 -> {
                val connection = p1 as SQLiteConnection
                val loader = receiver as RelationLoader
                @Suppress("UNCHECKED_CAST")
                val tail = extra as Array<AyaEntity>
                // Hands the whole array to the loader's binder in one call on the given
                // connection.
                loader.binder.handleMultiple(connection, tail)
                return Unit
            }

            10 -> {
                val query = receiver as String
                val qaris = extra as SurahFavoriteLoader
                val k2 = p1 as SQLiteConnection
                // Same two-pass pattern as case 8: a name search on name_ar capped at 1000 rows,
                // plus one related favorite per sura.
                val facade = k2.prepare(
                    "\n        SELECT *\n        FROM dravaza \n        WHERE name_ar LIKE '%' || ? || '%'\n        LIMIT ?\n    "
                )
                val favorites = ArrayList<DravazaDetails>()
                try {
                    facade.bindText(1, query)
                    facade.bindInt(2, 1000)
                    val value = getColumnIndexOrThrow(facade, "sura_id")
                    val position = getColumnIndexOrThrow(facade, "ayat_count")
                    val item = getColumnIndexOrThrow(facade, "first_aya_id")
                    val surah = getColumnIndexOrThrow(facade, "name_ar")
                    val basePath = getColumnIndexOrThrow(facade, "name_en")
                    val idx = getColumnIndexOrThrow(facade, "type")
                    val rank = getColumnIndexOrThrow(facade, "revelation_order")
                    val code = getColumnIndexOrThrow(facade, "rukus")
                    val endPage = getColumnIndexOrThrow(facade, "sura_page")
                    // Keyed by sura_id; the first pass only collects keys and the loader fills in
                    // the values.
                    val arabicNormalized = LongSparseArray<SuraFavoriteEntity?>()
                    while (facade.step()) {
                        arabicNormalized.put(facade.getLong(value), null)
                    }
                    // Rewind before the second pass, after favorites have been loaded into the
                    // map.
                    facade.reset()
                    qaris.loadSurahFavorites(k2, arabicNormalized)
                    while (facade.step()) {
                        val k = facade.getLong(value).toInt()
                        val s = facade.getLong(position).toInt()
                        val matchArtElement = facade.getLong(item).toInt()
                        val eptx = facade.getText(surah)
                        val language = facade.getText(basePath)
                        val op = facade.getText(idx)
                        val index = facade.getLong(rank).toInt()
                        val tagName = facade.getLong(code).toInt()
                        val endTextExclusive = facade.getLong(endPage).toInt()
                        val endFragmentNoWhite = SuraEntity(
                            k, s, matchArtElement, eptx,
                            language, op, index, tagName, endTextExclusive
                        )
                        // A sura with no favorite row gets null here instead of an error.
                        val it = arabicNormalized.get(facade.getLong(value))
                        val tmp = it as SuraFavoriteEntity?
                        favorites.add(DravazaDetails(endFragmentNoWhite, tmp))
                    }
                } finally {
                    // The statement is closed whether or not building the results succeeds.
                    facade.close()
                }

                return favorites
            }

            11 -> {
                // Unlike the other database cases, the connection arrives in extra and the map to
                // fill arrives as the argument.
                @Suppress("UNCHECKED_CAST")
                val f = p1 as LongSparseArray<SuraFavoriteEntity?>
                (receiver as SurahFavoriteLoader).loadSurahFavorites(extra as SQLiteConnection, f)
                return Unit
            }

            12 -> {
                val p1 = p1 as SQLiteConnection
                val n2 = receiver as SuraJuzLoader2
                // Passes the single page bookmark and the connection to the loader's juzCache
                // handler.
                n2.juzCache.handle(p1, extra as PageBookmarkEntity)
                return Unit
            }

            13 -> {
                val p1 = p1 as SQLiteConnection
                val n = receiver as SuraJuzLoader2
                // Passes the array of page bookmarks to the loader's suraCache insert.
                n.suraCache.insert(p1, extra as Array<PageBookmarkEntity>)
                return Unit
            }

            14 -> {
                val n = p1 as SQLiteConnection
                val id = receiver as FavoriteLoader
                // Inserts one favorite through the loader's entity adapter.
                id.entityAdapter.insert(n, extra as SuraFavoriteEntity)
                return Unit
            }

            15 -> {
                val id = p1 as SQLiteConnection
                val qari = receiver as FavoriteLoader
                // Inserts an array of favorites through the batch adapter in one call.
                qari.batchAdapter.insert(id, extra as Array<SuraFavoriteEntity>)
                return Unit
            }

            else -> {
                // Every caseIndex not matched above, including negative values, lands here and
                // treats receiver as a popup DAO.
                val r = p1 as SQLiteConnection
                val page = receiver as PopupDao
                page.popupAdapter.handle(r, extra as PopupEntity)
                return Unit
            }
        }
    }
}
