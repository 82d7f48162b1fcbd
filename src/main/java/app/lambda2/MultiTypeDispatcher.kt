/*
 * Gathers many unrelated callback interfaces into one class. Each instance holds an untyped target
 * and an integer id, and each callback casts target to the type that callback and id need, so a
 * mismatched pairing fails with ClassCastException. execute, onComplete, onMenuItemClick and
 * onSuccess route each id to a separate job, and their last branch catches every id not listed.
 * The other methods ignore id. The jobs cover event-store maintenance transactions, codec and
 * track scoring, keyboard content commits, menu actions and GMS Task continuations.
 */
package app.lambda2

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.J0_2
import androidx.swiperefreshlayout.widget.j_2
import app.navigation3.FragmentUtils
import app.ui.listeners.PostActionPresenter
import app.update.WallpaperLoader
import builders.MetricsBuilder
import callbacks.SuccessCallback
import codec.CodecInfo
import codec.CodecScorer
import codec.CodecUtil
import codec.isCompatible
import codec.isFormatSupported
import collect.ItemList
import collect.ItemLists
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.k
import com.caltavik.posts.R
import com.caltavik.posts.ui.dialog.ReportPostDialog
import com.caltavik.settings.R as SettingsR
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import androidx.core.view.inputmethod.InputContentInfoCompat as d_2
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.e_2
import content.ContentInfoBuilder
import content.ContentInfoBuilderImpl
import content.ContentReceiving
import credentials.CredentialResultCallback
import eventstore.SqlEventStore
import futures.CompleterResolver
import futures.FutureCompleter
import guard.GuardedWork
import inputcontent.InputContentSource
import inputcontent.b
import inputcontent.getInfo
import installations.FetchResponse
import installations.FetchResult
import kotlinx.coroutines.Deferred
import lambdas.StoreQuery
import location.locationlogic.AppLocationSharedLogicHelper
import location.locationlogic.CompletionForwarder
import logging.LiteLog
import media.TrackGroupInfo
import messaging.QueryResultMapper
import messaging.ResultHolder
import messaging.WakefulIntentHelper
import metrics.DropReason
import metrics.UploadMetrics
import platform.PlatformContentInfoBuilder
import posts.items.MediaListItem
import posts.items.PostListItem
import posts.video.MediaItemViewHolder
import posts.video.PostImageViewHolder
import posts.video.PostMediaCallback
import posts.video.PostViewHolder
import reporting.ReportMediator
import scheduling.StartupWork
import scheduling.UploadTask
import tracks.TrackCandidate
import tracks.TrackInfoFactory
import tracks.TrackParameters
import transport.TransportTarget
import profile.Gender
import vdr.VdrFileChecker
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture

/**
 * Listener and callback implementations whose behaviour is selected by [id].
 */
class MultiTypeDispatcher(
    val target: Any?,
    private val id: Int,
) : j_2,
    J0_2,
    k,
    e_2,
    OnSuccessListener<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    CodecScorer,
    GuardedWork,
    CompleterResolver,
    TrackInfoFactory,
    SuccessContinuation<Any?, Any?> {

    /**
     * Dispatches event-store work by id. Ids 18, 19 and 20 each run inside one SQLite transaction,
     * which is committed only once setTransactionSuccessful is reached. endTransaction in finally
     * rolls back on any exception, so partial work is not kept.
     */
    override fun execute(): Any? {
        return when (id) {
            18 -> {
                val store = target as SqlEventStore
                // A fresh builder with an empty source-metrics list. It is handed, together with
                // map, to QueryResultMapper, which reads the dropped-event rows.
                val builder = MetricsBuilder(2)
                builder.window = null
                builder.sourceMetrics = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics: UploadMetrics
                try {
                    // withCursor runs the mapper over the query's cursor, and its return value
                    // becomes the UploadMetrics result. Doing the read inside a transaction gives
                    // it one consistent view of the table.
                    metrics = SqlEventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        QueryResultMapper(store, map, builder, 4),
                    ) as UploadMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                metrics
            }
            19 -> {
                val store = target as SqlEventStore
                // Events older than cleanUpAge expire. For example, a clock of 1,000,000 ms and a
                // cleanUpAge of 600,000 ms give a cutoff of 400,000, so only rows with
                // timestamp_ms below 400,000 are counted and deleted.
                val cutoff = store.clock.getTime() - store.config.cleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    // The same args array feeds both the count and the delete. The dropped-event
                    // counts recorded below therefore match exactly the rows removed in this
                    // transaction.
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport gets one MESSAGE_TOO_OLD record with its row count,
                            // written before those rows are deleted.
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Returns the number of rows delete reports as removed, which is 0 when nothing is
                // older than the cutoff.
                deleted
            }
            20 -> {
                val store = (target as UploadTask).eventStore as SqlEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // The drop counters are cleared and the upload time is stamped in one
                    // transaction. A failure therefore leaves both unchanged, and counts are not
                    // cleared without the timestamp moving too.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current time is a Long, so concatenating it gives a bare numeric literal
                    // that needs no quoting.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                // For all remaining ids, every TransportTarget returned by StoreQuery(13) is
                // rescheduled through work.scheduler with arguments 1 and false. An empty result
                // schedules nothing.
                val work = target as StartupWork
                @Suppress("UNCHECKED_CAST")
                val contexts = (work.store as SqlEventStore).inTransaction(StoreQuery(13)) as Iterable<TransportTarget>
                for (context in contexts) {
                    work.scheduler.schedule(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Binary codec score. It returns 1 when the codec's MIME type equals the format's
     * sampleMimeType or CodecUtil's alternative type for it, and the codec both supports and is
     * compatible with the format; otherwise it returns 0. The support checks run only after a MIME
     * match.
     */
    override fun score(candidate: Any?): Int {
        val info = candidate as CodecInfo
        val format = target as androidx.media3.common.Format
        val sampleMimeType = format.sampleMimeType
        val mimeType = info.mimeType
        if ((mimeType == sampleMimeType || mimeType == CodecUtil.alternativeMimeType(format)) &&
            info.isFormatSupported(format, false) && info.isCompatible(format)
        ) {
            return 1
        }
        return 0
    }

    /**
     * Builds one TrackCandidate per track of group, for indexes 0 until group.length, each paired
     * with its entry in support, so support needs at least group.length entries. For example, a
     * group of 3 tracks yields candidates for indexes 0, 1 and 2, in that order.
     */
    override fun create(rendererIndex: Int, group: TrackGroupInfo, support: IntArray): ItemList {
        val builder = ItemLists.builder()
        var trackIndex = 0
        while (trackIndex < group.length) {
            builder.add(TrackCandidate(rendererIndex, group, trackIndex, target as TrackParameters, support[trackIndex]))
            trackIndex++
        }
        return builder.build()
    }

    /**
     * Decides whether to download. It returns true when no local file exists; otherwise it returns
     * true only when the server version compares greater than versionNumSp. Equal versions return
     * false, so a current file is not fetched again.
     */
    override fun d(bean: DownLoadFileBean): Boolean {
        val checker = target as VdrFileChecker
        val version = bean.fileAccessInfo.version
        if (VdrFileChecker.hasLocalFile()) {
            val versionNumSp = checker.versionNumSp
            LiteLog.info("VdrFileManager", "versionNumFromServer is: $version, versionNumSp is: $versionNumSp")
            if (version.compareTo(versionNumSp) <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Keyboard content commits go straight to commitContent.
     */
    override fun onCommitContent(content: d_2, flags: Int, extras: Bundle?): Boolean = commitContent(content, flags, extras)

    fun commitContent(content: d_2, flags: Int, extras: Bundle?): Boolean {
        var bundle = extras
        val sdkInt = Build.VERSION.SDK_INT
        // On API 25 and above, when bit 1 of flags is set, read permission is requested from the
        // content source before anything else. If that request throws, the commit is refused with
        // false.
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                (content.b as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = (content.b as InputContentSource).getInfo() as Parcelable
            // The caller's extras are copied rather than changed, or a new Bundle is made when
            // none were given. The content info is then added under the androidx extra key.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val source = content.b as InputContentSource
        val clip = ClipData(source.description, ClipData.Item(source.getContentUri()))
        val builder: ContentInfoBuilder
        // API 31 and above use the platform-backed builder. Older versions fill the compat
        // builder's clip and source fields directly, and both paths get source 2.
        if (sdkInt >= 31) {
            builder = PlatformContentInfoBuilder(clip, 2)
        } else {
            val compatBuilder = ContentInfoBuilderImpl()
            builder = compatBuilder
            compatBuilder.clip = clip
            compatBuilder.source = 2
        }
        builder.setLinkUri(source.getLinkUri())
        builder.setExtras(bundle)
        val payload = builder.build()
        // Returns true only when ContentReceiving.receive returns null for the edit text.
        return ContentReceiving.receive(target as AppCompatEditText, payload) == null
    }

    /**
     * Ties the completer to target's completion. invokeOnCompletion runs CompletionForwarder once
     * the Deferred finishes, whether normally, with an exception or by cancellation, and runs it
     * at once if the Deferred has already finished. The returned string is a fixed label, not a
     * result.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        val deferred = target as Deferred<*>
        deferred.invokeOnCompletion(CompletionForwarder(10, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * The task's outcome is ignored, and only id decides the follow-up. Id 14 completes the
     * wakeful intent, and id 15 resolves the holder's completion with null. Any other id cancels
     * the ScheduledFuture without interrupting it if it is running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (id) {
            14 -> WakefulIntentHelper.complete(target as Intent)
            15 -> (target as ResultHolder).completion.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Each id handles one menu; clicks on items other than the one checked are ignored.
     */
    override fun onMenuItemClick(item: MenuItem) {
        when (id) {
            1 -> {
                if (item.itemId == R.id.action_report) {
                    val holder = target as PostViewHolder
                    val callbacks = holder.callbacks
                    // Without callbacks there is no presenter to host the dialog, so the report
                    // click does nothing.
                    if (callbacks != null) {
                        val post = (holder.listItem as PostListItem).post
                        val presenter = callbacks as PostActionPresenter
                        val dialog = ReportPostDialog(0)
                        dialog.reportMediator = ReportMediator(presenter, post)
                        FragmentUtils.showDialog(dialog, presenter.fragmentActivity)
                    }
                }
            }
            2 -> {
                if (item.itemId == R.id.action_save) {
                    val holder = target as PostImageViewHolder
                    val context = holder.context
                    val mediaList = (holder.listItem as PostListItem).post.mediaList
                    // Assumes the post has media: !! throws on a null list and first() throws on
                    // an empty one. Only the first item's url is saved.
                    val url = mediaList!!.first().url
                    val callback = PostMediaCallback(holder, 2)
                    // Each save gets its own single-thread executor. Calling shutdown right after
                    // execute lets the queued WallpaperLoader finish, after which the thread ends.
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute(WallpaperLoader(context, url, callback, 1))
                    executor.shutdown()
                }
            }
            3 -> {
                if (item.itemId == R.id.action_save) {
                    val holder = target as MediaItemViewHolder
                    val url = (holder.listItem as MediaListItem).mediaItem.url
                    // Empty urls are skipped, so no load starts for a media item without an
                    // address.
                    if (url.isNotEmpty()) {
                        val context = holder.context
                        val callback = MediaItemCallback(holder, 1)
                        val executor = Executors.newSingleThreadExecutor()
                        executor.execute(WallpaperLoader(context, url, callback, 1))
                        executor.shutdown()
                    }
                }
            }
            else -> {
                val itemId = item.itemId
                val fragment = target as AccountSettingsFragment
                // Only the two gender items change anything; any other item id is ignored.
                if (itemId == SettingsR.id.menuItemMale) {
                    fragment.updateGender(Gender.MALE)
                } else if (itemId == SettingsR.id.menuItemFemale) {
                    fragment.updateGender(Gender.FEMALE)
                }
            }
        }
    }

    /**
     * Reselecting a navigation item runs the same per-id handling as a menu click.
     */
    override fun onNavigationItemReselected(item: MenuItem) = onMenuItemClick(item)

    override fun onSuccess(result: Any?) {
        when (id) {
            // Ids 9 to 12 pass the result to a CredentialResultCallback. Every other id, 26
            // included, passes it to a SuccessCallback.
            9, 10, 11, 12 -> (target as CredentialResultCallback).invoke(result)
            26 -> (target as SuccessCallback).invoke(result)
            else -> (target as SuccessCallback).invoke(result)
        }
    }

    /**
     * Turns a registration Bundle into a string or an IOException, and getResult rethrows an
     * IOException failure of the task unchanged. The checks run in order: registration_id wins
     * over unregistered, which wins over error. Error RST becomes INSTANCE_ID_RESET, and any other
     * error text becomes the exception message. A null bundle, or one with none of these keys,
     * becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        target as AppLocationSharedLogicHelper
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val registrationId = result.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = result.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // The Throwable is created only so the log carries a stack trace for this unexpected
        // response.
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Ignores the fetched response and returns an already completed Task holding target. The chain
     * therefore continues with a value fixed when this instance was made.
     */
    override fun then(result: Any?): Task<Any?> {
        result as FetchResponse?
        return Tasks.forResult<Any?>(target as FetchResult?)
    }
}
