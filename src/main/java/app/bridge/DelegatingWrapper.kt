/*
 * Most methods cast the single untyped delegate field to whatever type their interface needs and
 * forward to it, so the constructor used decides which methods work; calling one whose cast does
 * not match fails with ClassCastException. A few methods carry real logic. finishLoading counts
 * down pending preparations and then flattens track groups. onPostMessage rebuilds a web message
 * before handing it to a listener. onActivityRecognition runs a debounce state machine over
 * detected activities. The location methods request updates either by reflection or through the
 * public API, and several overrides return fixed values and keep no state.
 */
package app.bridge

import adconfig.AdClientConfig
import adquery.AdQueryBuilder
import adtypes.AdKind
import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.p
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebMessagePortImpl
import androidx.webkit.internal.WebViewFeatureInternal
import tasks.TaskSourceHolder as TooltipConfig
import app.media.ProfileMediaHelper
import app.render.MultiPlatformAdapter
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import clock.DurationInfo
import com.google.android.material.internal.i
import com.google.android.material.internal.o
import adsinternal.zzbct
import adsinternal.zzbdc
import com.google.android.gms.internal.ads.zzcad
import adsinternal.zzftr
import adsinternal.zzfts
import adsinternal.zzgch
import com.huawei.agconnect.auth.AGConnectUser
import com.huawei.agconnect.auth.SignInResult
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult
import com.huawei.location.base.activity.callback.ARCallback
import d5.s_2
import d5.y_2
import dbapi.ConnectionDriver
import dbapi.DatabaseHandle
import dbconn.DatabaseConnection
import dbhelper.OpenHelper
import debug.DebugLog
import durations.DurationSource
import fonts.TypefaceCallback
import futures.AsyncResult
import holders.ValueHolder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import loading.ContentUriLoader
import loading.FetcherFactory
import loading.LoaderCache
import loading.LoaderFactory
import logging.LocLog
import manifest.SegmentUri
import androidx.webkit.WebViewCompat
import androidx.webkit.WebMessageCompat
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import providers.ContextProvider
import recognition.ActivityTracker
import segments.SegmentIndex
import session.EventRunnable
import session.SessionController
import session.SessionLogger
import session.TextFieldState
import source.ContinueLoadingCallback
import source.GLMediaCodecEncoder
import source.ReadingViewModel
import source.TrackGroupList
import streaming.StreamingPeriod
import streaming.TrackStreamWrapper
import tasks.CompleteListener
import tasks.Task2
import tasks.TaskCompletionSource2
import text.StringJoin
import tracks.TrackBundle
import values.ValueSource

class DelegatingWrapper : WebMessageListenerBoundaryInterface,
  ARCallback,
  SegmentIndex, ContinueLoadingCallback, DurationSource,
  TypefaceCallback, ConnectionDriver, zzfts, CompleteListener, SignInResult,
  ContextProvider, ValueSource, LoaderFactory, FetcherFactory, zzgch
{	
	companion object {

		/**
		 * The returned wrapper's delegate is a CollectionInfo obtained with hierarchical fixed to
		 * false.
		 */
		@kotlin.jvm.JvmStatic
		fun wrapCollectionInfo(
			rowCount: Int, columnCount: Int, selectionMode: Int
		) = DelegatingWrapper(
			AccessibilityNodeInfo.CollectionInfo.obtain(
				rowCount,columnCount,false,selectionMode
			)
		)
	}
  
  	// The type is checked only when a method casts it. A wrong type throws ClassCastException, and
  	// a null delegate cast to a non-null type throws at call time.
  	@JvmField
  	var delegate: Any? = null

  	constructor(o: Any?) {
		this.delegate = o
  	}

	// picks the delegate for the given variant
  	constructor(type: Int) {
		// Type 15 stores a new HashMap and 26 stores LoaderCache(500L). Any other value picks by
		// platform level, so type 3 on API 30 holds ProfileMediaHelper(14) and on API 27 holds
		// MultiPlatformAdapter(14).
		when (type) {
			15 -> {
				this.delegate = HashMap<Any, Any>()
				HashMap<Any, Any>()
			}
			26 -> this.delegate = LoaderCache(500L)
			else -> this.delegate =
				if (Build.VERSION.SDK_INT >= 28) ProfileMediaHelper(14)
				else MultiPlatformAdapter(14)
		}
  	}

	constructor(openHelper: OpenHelper) {
		this.delegate = openHelper
	}

	// Leaves delegate null, so only methods that ignore it or cast to a nullable type, such as
	// getUser or getContext, can be called.
	constructor()

	// The registry argument is ignored; the loader is built around this wrapper itself.
	override fun build(registry: y_2): s_2 = ContentUriLoader(this)

	override fun teardown() {}

	// Only the call that brings pendingCount to zero or below builds the list. With a count of 3,
	// the first two calls return early. A first pass sums group counts to size the array, and a
	// second copies groups in wrapper order: wrappers with 2 and 3 groups fill slots 0–1 and 2–4
	// of a 5-slot array.
	fun finishLoading() {
		val period = delegate as StreamingPeriod
		val remaining = period.pendingCount - 1
		period.pendingCount = remaining
		if (remaining > 0) return
		var total = 0
		for (wrapper in period.wrappers) {
			wrapper.ensurePrepared()
			total += wrapper.trackGroups.length
		}
		val groups = arrayOfNulls<TrackBundle>(total)
		var index = 0
		for (wrapper in period.wrappers) {
			wrapper.ensurePrepared()
			val length = wrapper.trackGroups.length
			var i = 0
			while (i < length) {
				wrapper.ensurePrepared()
				groups[index] = wrapper.trackGroups.get(i)
				i++
				index++
			}
		}
		// The list is stored before onPrepared so the callback already sees the flattened groups.
		period.trackGroups = TrackGroupList(groups)
		period.callback.onPrepared(period)
	}

	// Builds a banner query from the builder's own context with an empty Bundle and every other
	// argument null or 0.
	override fun zza(): AsyncResult {
		val builder = delegate as AdQueryBuilder
		return builder.buildQuery(
			builder.context,
			null,
			AdKind.BANNER.name,
			null,
			null,
			0,
			null,
			Bundle(),
			null
		).zzb()
	}
	
  	// A non-empty event string becomes the view model's token unless the config flag is on. The
  	// event code then picks which named overlay event, if any, runs as an EventRunnable on
  	// zzcad.zzf; codes not listed only get the token step.
  	override fun zza(event: zzftr) {
		val viewModel = delegate as ReadingViewModel
		if (!TextUtils.isEmpty(event.zzb())) {
			val flag: zzbct = zzbdc.zzlK
			// The flag value is cast to Boolean, so a non-Boolean flag throws here before any
			// event code is handled.
			if (!(AdClientConfig.instance.flags.zzb(flag) as Boolean)) {
				viewModel.token = event.zzb()
			}
		}
		when (event.zza()) {
			8152 -> {
				val map = HashMap<String, String>()
				zzcad.zzf.execute(
					EventRunnable(
						9,
						viewModel,
						"onLMDOverlayOpened",
						map,
						false
					)
				)
			}
			8153 -> {
				val map2 = HashMap<String, String>()
				zzcad.zzf.execute(
					EventRunnable(
						9,
						viewModel,
						"onLMDOverlayClicked",
						map2,
						false
					)
				)
			}
			8155 -> {
				val map3 = HashMap<String, String>()
				zzcad.zzf.execute(
					EventRunnable(
						9,
						viewModel,
						"onLMDOverlayClose",
						map3,
						false
					)
				)
			}
			// Resets the view model's overlay state without posting any event.
			8157 -> {
				viewModel.token = null
				viewModel.session = null
				viewModel.displayed = false
			}
			// All three codes share one event name and differ only in the "error" entry, e.g.
			// "8161".
			8160, 8161, 8162 -> {
				val map4 = HashMap<String, String>()
				map4["error"] = event.zza().toString()
				zzcad.zzf.execute(
					EventRunnable(
						9,
						viewModel,
						"onLMDOverlayFailedToOpen",
						map4,
						false
					)
				)
			}
		}
  	}

	override fun onPostMessage(
		view: WebView,
		messageHandler: InvocationHandler,
		uri: Uri,
		flag: Boolean,
		replyHandler: InvocationHandler
	) {
		val messageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
			WebMessageBoundaryInterface::class.java, messageHandler
		) as WebMessageBoundaryInterface
		// A null port array throws NullPointerException here, before any payload is read.
		val ports = messageBoundaryInterface.getPorts()!!
		// the ports are handed on with the message
		val messagePorts = Array<WebMessagePortCompat>(ports.size) { WebMessagePortImpl(ports[it]) }
		val webMessageCompat: WebMessageCompat?
		if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
			val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
				WebMessagePayloadBoundaryInterface::class.java,
				messageBoundaryInterface.getMessagePayload()
			) as WebMessagePayloadBoundaryInterface
			webMessageCompat = when (payload.getType()) {
				0 -> WebMessageCompat(payload.getAsString(), messagePorts)
				1 -> WebMessageCompat(payload.getAsArrayBuffer(), messagePorts)
				else -> null
			}
		} else {
			webMessageCompat = WebMessageCompat(messageBoundaryInterface.getData(), messagePorts)
		}
		if (webMessageCompat != null) {
			// The reply handler is cast to JsReplyProxyBoundaryInterface, and its peer is fetched
			// or created through a TextFieldState built around it.
			val objectBoundaryInterface: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
				JsReplyProxyBoundaryInterface::class.java,
				replyHandler
			) as JsReplyProxyBoundaryInterface
			// The reply proxy is the peer kept on the reply handler and must be a
			// JavaScriptReplyProxyImpl, or the cast throws.
			val replyProxy = objectBoundaryInterface.getOrCreatePeer(
				TextFieldState(objectBoundaryInterface, 10)
			) as JavaScriptReplyProxyImpl
			(delegate as WebViewCompat.WebMessageListener).onPostMessage(
				view, webMessageCompat, uri, flag, replyProxy
			)
		}
  	}
	
  	override fun getDuration(): Long {
		return (delegate as DurationInfo).duration
  	}
	
	override fun getUser() = (delegate as AGConnectUser?)

	// Copies the task's outcome into the completion source held by the delegate. A failed task
	// with a null exception throws at the !! instead of completing the source.
	override fun onComplete(task: Task2) {
		val successful = task.isSuccessful()
		val completion = (delegate as TooltipConfig).taskSource as TaskCompletionSource2
		if (successful) {
			completion.setResult(task.getResult())
			return
		}
		completion.setException(task.getException()!!)
	}

	// These two names match the features onPostMessage handles: listener delivery and the
	// array-buffer branch.
	override fun getSupportedFeatures(): Array<String> {
		return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
	}

	// Together with getSegmentDuration returning the whole period duration, the index describes a
	// single segment 0 spanning the period.
	override fun getSegmentNum(timeUs: Long, periodDurationUs: Long) = 0L

	override fun provideValue(): Any? = (delegate as ValueHolder).value

	override fun apply(typeface: Typeface) {
		val helper = delegate as com.google.android.material.internal.b_2
		if (helper.o(typeface)) helper.i(false)
	}

	// checkInitialized runs on the logger before its tag is read; level 3 is Log.DEBUG, so the
	// result says whether debug logging is on for that tag.
	fun isDebugEnabled(): Boolean {
		val controller = delegate as SessionController
		val logger: SessionLogger = controller.logger
        SessionController.checkInitialized(logger)
		return Log.isLoggable(logger.getTag(), 3)
	}
	
	override fun isSupported() = true

	override fun getSegmentDuration(
		segmentNum: Long,
		periodDurationUs: Long
	) = periodDurationUs

	// fileName is ignored; every call wraps the helper's writable database.
	override fun open(fileName: String): DatabaseHandle = 
		DatabaseConnection((delegate as OpenHelper).writableDatabase)

	// The loader is only cast, never used, and a null period throws at the !! before the callback
	// runs. The period itself, not the loader, is passed to its callback.
	override fun unregisterItem(loader: GLMediaCodecEncoder?) {
		// the cast only checks the type of the loader
		val wrapper = loader as TrackStreamWrapper?
		val period = delegate as StreamingPeriod?
		period!!.callback.unregisterItem(period)
	}

	override fun getOffsetLong() = 0L

	override fun getLatency(value: Long) = 0L
	
	override fun getDelayLong(timeOffsetNanos: Long, requestedVisibility: Long) = 0L

	// Both arguments are ignored and the same value is always returned.
	override fun getMinValue(repeatCount: Long, repeatDelay: Long) = Long.MIN_VALUE + 1

	// builds a framework LocationRequest through reflection
	@Throws(
		ClassNotFoundException::class,
		IllegalAccessException::class,
		InstantiationException::class,
		NoSuchMethodException::class,
		InvocationTargetException::class
	)
  	// Each reflective call runs on the result of the one before, so every setter must return the
  	// request object. The order is create from provider, minTime, minDistance and false, then
  	// setExpireAt, setNumUpdates, setFastestInterval, setProvider and setQuality, each fed from
  	// the HMS request. Reflective failures are not caught and reach the caller as the declared
  	// exceptions.
  	fun requestLocationByNative(
		networkLocationListener: LocationListener,
		locationRequest: LocationRequest,
		networkProviderStr: String,
		minTime: Long,
		minDistance: Float
  	) {
		LocLog.info(
			"NativeNetworkProvider", "requestLocationByNative begin: $locationRequest"
		)
		val requestClass = Class.forName("android.location.LocationRequest")
		val template = requestClass.newInstance()
		val longType = Long::class.java
		val createMethod = requestClass.getMethod(
			"createFromDeprecatedProvider",
			String::class.java,
			longType,
			Float::class.java,
			Boolean::class.java
		)
		val fastestIntervalMethod = requestClass.getMethod(
			"setFastestInterval",
			longType
		)
		val expireAtMethod = requestClass.getMethod(
			"setExpireAt",
			longType
		)
		val intType = Integer.TYPE
		val numUpdatesMethod = requestClass.getMethod(
			"setNumUpdates",
			intType
		)
		val configured = requestClass.getMethod(
			"setProvider",
			String::class.java
		).invoke(
			fastestIntervalMethod.invoke(numUpdatesMethod.invoke(expireAtMethod.invoke(
			createMethod.invoke(template,
			networkProviderStr, minTime, minDistance, java.lang.Boolean.FALSE),
			locationRequest.getExpirationTime()),
			locationRequest.getNumUpdates()),
			locationRequest.getFastestInterval()),
			networkProviderStr
		)
		val withQuality = requestClass.getMethod("setQuality", intType).invoke(
			configured, locationRequest.getPriority()
		)

		// The request is registered on the delegate LocationManager with the main looper, so the
		// listener is called on the main thread.
		LocationManager::class.java.getMethod(
			"requestLocationUpdates", requestClass,
			LocationListener::class.java,
			Looper::class.java
		).invoke(
			delegate as LocationManager?,
			withQuality,
			networkLocationListener,
			Looper.getMainLooper()
		)
  	}

	// Every exception is caught and only logged, so a refused request returns normally and the
	// caller gets no updates and no error.
	fun requestLocationByApi(
		provider: String,
		minTimeMs: Long,
		minDistanceM: Float,
		listener: LocationListener
	) {
		LocLog.info(
				"NativeNetworkProvider",
				"requestLocationByAPI: provider: " + provider + ", minTime: "
					+ minTimeMs  + ", minDistance: " + minDistanceM
		)
		try {
			(delegate as LocationManager).requestLocationUpdates(
				provider,
				minTimeMs, minDistanceM,
				listener, Looper.getMainLooper()
			)
		} catch (e: SecurityException) {
			LocLog
					.error("LocationManagerAdapter", "deratedRequest SecurityException")
        } catch (e: IllegalArgumentException) {
			LocLog.error(
				"LocationManagerAdapter",
				"deratedRequest IllegalArgumentException"
			)
        } catch (e: Exception) {
			LocLog.error(
				"LocationManagerAdapter",
				"deratedRequest other exception"
			)
        }
	}

	override fun getRatio(
			suffixBytes: Long,
			suffixId: Long
	) = 1L

	override fun getScale(value: Long) = 1L

	// The list is stored on the tracker even when it is null, and only then is the null case
	// logged and returned. The chosen result is the highest-confidence entry whose type is not 2;
	// ties keep the earlier entry, and no qualifying entry leaves bestType at -1.
	override fun onActivityRecognition(result: ActivityRecognitionResult) {
		val detectedActivities = result.getProbableActivities()
        val tracker = delegate as ActivityTracker
		tracker.activities = detectedActivities
		if (detectedActivities == null) {
			LocLog.error("ATProvider", "detectedActivities is null.")
			return
		}
		var bestType = -1
		var bestConfidence = -1
		for (i in detectedActivities.indices) {
			if (detectedActivities[i].getType() != 2
					&& detectedActivities[i].getConfidence() > bestConfidence
			) {
				bestType = detectedActivities[i].getType()
				bestConfidence = detectedActivities[i].getConfidence()
			}
		}
		DebugLog.appendAndLog(
			StringJoin.surround(bestType, " GET NEW RESULT : ", " currentStatus is : "),
			tracker.currentStatus,
			"ATProvider"
		)
		tracker.latestType = bestType
		val status = tracker.currentStatus
		// With status -2, the first result is adopted at once and reported with code 1.
		if (status == -2) {
			tracker.currentStatus = bestType
			tracker.notifyStatus(bestType, 1)
			return
		}
		// A reading equal to the status only counts toward stability while a change is in
		// progress. Ten such readings clear all change counters without notifying.
		if (bestType == status) {
			if (tracker.changing != 0) {
				tracker.stableCount++
				if (tracker.stableCount >= 10) {
					tracker.changing = 0
					tracker.changeCount = 0
					tracker.candidateCount = 0
					tracker.stableCount = 0
				}
			}
			return
		}
		tracker.changeCount++
		val changes = tracker.changeCount
		tracker.changing = 1
		val candidate = tracker.candidateStatus
		// The first differing reading only records a candidate when none is held.
		if (candidate == -2 || candidate == -1) {
			tracker.candidateStatus = bestType
			return
		}
		// Example, assuming counters start at zero, with status 3 and repeated readings of 7:
		// reading 1 sets candidate 7. Readings 2–10 raise candidateCount to 9. At reading 10
		// changeCount hits 10, so 3 is reported with code 2 and the status becomes -1. Reading 11
		// brings candidateCount to 10, so 7 is adopted and reported with code 1.
		if (changes == 10 && status != -1) {
			tracker.notifyStatus(status, 2)
			tracker.currentStatus = -1
		}
		val latest = tracker.latestType
		if (latest == tracker.candidateStatus) {
			tracker.candidateCount++
		} else {
			// A different type replaces the candidate and restarts its count at 1, so a candidate
			// needs ten matching readings in a row.
			tracker.candidateStatus = latest
			tracker.candidateCount = 1
		}
		if (tracker.candidateCount >= 10) {
			tracker.changing = 0
			tracker.changeCount = 0
			tracker.candidateCount = 0
			tracker.stableCount = 0
			val newStatus = tracker.candidateStatus
			tracker.currentStatus = newStatus
			tracker.candidateStatus = -1
			tracker.notifyStatus(newStatus, 1)
		}
	}

	override fun build(uri: Uri) =
        com.bumptech.glide.load.data.StreamLocalUriFetcher(delegate as ContentResolver?, uri)
  
  	// The position is ignored; the delegate itself is returned as the item.
  	override fun getPlaybackItem(position: Long) = 
        delegate as SegmentUri?

	override fun getContext(): Any? = 
        delegate as Context?

  	fun removeItemAt(position: Int) {
        // A null delegate throws at the !!. b_2's p call and clearAnimation run only when a child
        // exists at that index, but removeViewAt runs either way.
        val recyclerView = delegate as RecyclerView?
        val childAt = recyclerView!!.getChildAt(position)
        if (childAt != null) {
			recyclerView.p(childAt)
			childAt.clearAnimation()
		}
		recyclerView.removeViewAt(position)
	}
}
