/*
 * Runs one of several unrelated jobs chosen by the integer kind, casting the single payload to
 * whatever type that job needs. Kind 1 binds an EGL context and encodes frames until the screen
 * video handler reports stopped, then tells the encoder's listeners whether it succeeded. The
 * other kinds attach a JavaScript bridge, unregister or react through a connectivity receiver,
 * start an audio session, post a view command, flag stale session data, create the screen video
 * handler and release a latch, or scroll a view to the top. A payload of the wrong type for its
 * kind throws ClassCastException.
 */
package app.session4

import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.webkit.WebView
import audio.AudioConstants
import audio.Dispatcher
import crash.CrashReporter
import app.dispatch3.DispatchTask
import gl.GLData
import media.MediaUtils
import receivers.AudioSessionRequest
import receivers.ConnectivityReceiver
import repository.SdkRepository
import session.SessionHolder
import app.services.ServiceLocator
import track.SessionData
import track.Tracker
import app.util.NetworkStateHolder
import app.utils.AppUtils
import view.Command
import view.ViewController
import app.quran.viewholders.JuzPageViewHolder
import webview.WebViewHolder
import java.util.concurrent.CountDownLatch

/**
 * Any kind outside 0 to 7 falls to the else branch, so its payload must be a JuzPageViewHolder.
 */
class TaskRunnable(@JvmField val payload: Any, @JvmField val kind: Int) : Runnable {
	override fun run() {
		when (kind) {
			1 -> { // encode video
				val encoder = payload as GLMediaCodecEncoder
				val listeners = encoder.listeners
				encoder.inputFile = MediaUtils.resolve(SessionHolder.current().primary)
				encoder.outputFile = MediaUtils.resolve(SessionHolder.current().secondary)
				encoder.timeoutMs = 150000
				var handled = false
				try {
					encoder.setUp()
					val gl: GLData = encoder.eglContext
					val surface = gl.surface as EGLSurface
					// The surface is bound as both draw and read target on this thread, because
					// the GL work in encodeFrame needs a current context.
					EGL14.eglMakeCurrent(
						gl.display as EGLDisplay,
						surface,
						surface,
						gl.context as EGLContext
					)
					GLData.checkEglError("eglMakeCurrent")
					val localstartTime = RecordingState.startTime
					while (!ScreenVideoHandler.stopped) {
						encoder.encodeFrame(localstartTime)
						// Lazily create the shared SDK core and its dependencies
						if (SdkCore.instance == null) {
							if (ServiceLocator.instance == null) {
								ServiceLocator.instance = ServiceLocator()
							}
							val settings = ServiceLocator.instance!!
							if (SdkRepository.instance == null) {
								SdkRepository.instance = SdkRepository()
							}
							val repository = SdkRepository.instance!!
							SdkCore.instance = SdkCore(settings, repository)
						}
						val sdk = SdkCore.instance!!
						val state = sdk.sdkState()
						// The scale is computed only while it is not positive, so later loop
						// passes keep the first value.
						if (state.scale <= 0f) state.scale =
							MediaUtils.scaleFor(
								RecordingState.startTime
							)
						// The wait is split into up to 100 short sleeps, each 10 divided by
						// encodeChunk milliseconds, with a stop check after each, so a stop
						// request is seen within one step.
						for (c in 0..99) {
							Thread.sleep((10 / GLMediaCodecEncoder.encodeChunk).toLong())
							if (ScreenVideoHandler.stopped) break
						}
					}
					encoder.finish(true)
					// This is reached only if finish returns normally, so any earlier exception
					// leaves handled false and listeners get onFailure.
					handled = true
				} catch (e: Exception) {
					val data: MutableMap<String?, Any?> = HashMap()
					val event = "[ #event# ]".replace("#event#", "EXCEPTION")
					data.put("site_of_error", "GLMediaCodecEncoder::encodeVideoToMp4()")
					data.put("reason", e.message)
					EventLogger.crash(event, data)
				} finally {
					encoder.tearDown()
				}
				// Listeners are notified only after tearDown has run in the finally block.
				if (handled) {
					for (listener in listeners) (listener as EncoderListener).onSuccess()
				} else {
					for (listener in listeners) (listener as EncoderListener).onFailure()
				}
			}
			2 -> {
				if (WebViewConfig.ENABLED) {
					val holder = payload as WebViewHolder
					val wvRef = holder.webViewRef
					if (wvRef != null && wvRef.get() != null) {
						(holder.webViewRef.get() as WebView)
							.addJavascriptInterface(JsBridge(), "UXCam")
					}
				}
			}
			3 -> {
				val receiverHolder = payload as NetworkStateHolder
				(receiverHolder.payload as Context).unregisterReceiver((receiverHolder.state as ConnectivityReceiver?))
			}
			4 -> {
				val receiver = payload as ConnectivityReceiver
				if (receiver.state.enabled) {
					receiver.owner.controller.updateState(3, false)
				}
			}
			5 -> {
				val session = payload as AudioSessionRequest
				val value = AudioConstants.value
				val handle = session.context
				val am = AppUtils.getAudioManager(handle)
				// The new session id is stored on the request and also passed to the dispatched
				// task with code 19.
				val sessionId = am.generateAudioSessionId()
				val request = session.audio
				request.sessionId = sessionId
				val runner = DispatchTask(19, request, sessionId)
				val dispatcher = request.dispatcher
				(dispatcher as Dispatcher).dispatch(runner)
			}
			6 -> {
				val vc = payload as ViewController
				vc.post(vc.currentId(), 1028, Command(1))
				vc.timer.reset()
			}
			7 -> {
				val tracker = payload as Tracker
				// 300000 ms is five minutes; once reached, the data is flagged and the counter
				// restarts at zero.
				if (tracker.elapsedMillis >= 300000L) {
					val sd = (tracker.holder.data as SessionData)
					sd.needsRefresh = true
					tracker.elapsedMillis = 0L
				}
			}
			0 -> {
				val latch = payload as CountDownLatch
				try {
					ScreenVideoHandler.instance = ScreenVideoHandler()
					// The latch is released only after the handler is assigned; the catch path
					// logs the error but never counts it down.
					latch.countDown()
				} catch (ex: Exception) {
					ex.printStackTrace()
					val cdata: MutableMap<String?, Any?> = HashMap()
					val event = "[ #event# ]".replace("#event#", "Exception")
					CrashReporter.addError(
						cdata,
						"site_of_error",
						"ScreenVideoHandler::getInstance()::run()",
						ex,
						"reason"
					)
					EventLogger.crash(event, cdata)
				}
			}
			else -> {
				val jpVH = payload as JuzPageViewHolder
				// Resets the scroll view to its top-left position.
				jpVH.binding.scrollView.scrollTo(0, 0)
			}
		}
	}
}
