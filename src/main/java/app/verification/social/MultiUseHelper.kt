/*
 * Packs several unrelated callbacks into one class: an integer kind picks the behaviour, and a
 * single untyped payload holds the state. Each method casts payload to the type it expects, so a
 * helper must be built with the constructor and kind that put the right object there. For example,
 * kind 11 gets a one-count latch that onSuccess or onFailure releases, kind 6 gets a list of path
 * nodes, and unlisted kinds get a deque for recycled items. Location requests are routed through a
 * provider payload under its lock. The fragment case starts the social-connect coroutine only
 * while that fragment is still attached.
 */
package app.verification.social

import B.x0_2
import android.text.TextUtils
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import app.bridge.DelegatingWrapper as j_2
import app.bridge.p_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONObject
import androidx.compose.ui.graphics.vector.PathNode.Close as h_2
import vector.k
import vector.l_2
import vector.n_2
import vector.q_2
import app.session2.AppRepository
import auth.social.SocialAccount
import utils.showMessage
import wg.c_2
import wg.d_2
import zk.f_2
import zk.i
import zk.y_2
import zk.W
import android.location.LocationListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.huawei.hms.location.LocationRequest

// DelegatingWrapper's network-location role under the minified names called here: p requests updates through the
// framework's LocationRequest by reflection, q through LocationManager's public call.
private fun j_2.p(listener: LocationListener, request: LocationRequest, provider: String, minTime: Long, minDistance: Float) =
    requestLocationByNative(listener, request, provider, minTime, minDistance)
private fun j_2.q(provider: String, minTime: Long, minDistance: Float, listener: LocationListener) =
    requestLocationByApi(provider, minTime, minDistance, listener)
// PathBuilder's close node.
private val h_2.b: h_2 get() = this
// Fragment members under their minified names: its host, its fragment manager, whether that manager is destroyed,
// and whether the fragment is being removed.
private val Fragment.M_2: Any? get() = host
private fun Fragment.F(): FragmentManager = parentFragmentManager
private val FragmentManager.J: Boolean get() = isDestroyed
private val Fragment.B: Boolean get() = isRemoving

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour
 * where they overlap and [payload] holds the object each of them works on.
 */
class MultiUseHelper private constructor(
    val kind: Int,
    var payload: Any?,
) : p_2, c_2,
    d_2<Any?>, f_2 {
    /**
     * Argument order is swapped relative to the primary constructor, and payload is stored as
     * given, with no per-kind default created.
     */
    constructor(payload: Any?, kind: Int) : this(kind, payload)
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    /**
     * Fixes kind at 12 and keeps the repository as payload.
     */
    constructor(feedbackRepository: AppRepository) : this(12, feedbackRepository)

    /**
     * Creates the payload each kind's methods cast to, so later casts succeed; any kind not listed
     * here falls through to an empty deque.
     */
    constructor(kind: Int) : this(
        kind,
        null,
    ) {
        when (kind) {
            11 -> {
                // A count of one means the first onSuccess or onFailure call releases any waiter;
                // later countDown calls leave it at zero.
                payload = CountDownLatch(1)
            }
            6 -> {
                // The capacity of 32 only presizes the list that the add*Item methods append path
                // nodes to.
                payload = ArrayList<Any?>(32)
            }
            4 -> {
                payload = x0_2(12)
            }
            else -> {
                val dispatcher = t5.m_2.a
                // Empty pool that recycle offers cleared items into.
                payload = ArrayDeque<Any?>(0)
            }
        }
    }

    /**
     * Reads the features straight from the payload, which must be a
     * WebViewProviderFactoryBoundaryInterface for this method and for the createWebView and
     * getStatics overrides.
     */
    override fun a(): Array<String> = (payload as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Logs the request, then, under the native provider's lock, tries the reflective request and
     * falls back to the direct call on reflection failures; security and other exceptions are only
     * logged, with no fallback.
     */
    fun requestLocation(request: Cg.a) {
        ah.b_2.e(
            "NLPProvider",
            "requestLocation, LocationRequest is " +
                request.a.locationRequest.toString(),
        )
        val nativeProvider = payload as j_2
        val updatesRequest = request.a
        val callback = request.b
        // Locking on the provider serializes concurrent requests made through the same provider
        // object.
        synchronized(nativeProvider) {
            var error: String? = null
            // A missing callback or a missing inner location request is logged with the same
            // message, and nothing is requested.
            if (callback == null) {
                error = "requestLocationFromNative, illegal argument"
            } else {
                val locationRequest = updatesRequest.locationRequest
                if (locationRequest == null) {
                    error = "requestLocationFromNative, illegal argument"
                } else {
                    val priority = locationRequest.priority
                    // Only these priorities are served by the network provider
                    val providerName = if (priority != 100 && priority != 102 && priority != 104 && priority != 300) {
                        ""
                    } else {
                        "network"
                    }
                    // Example: priority 102 yields "network" and the request proceeds; any other
                    // value, say 105, yields an empty name and the request is skipped with no
                    // error logged.
                    if (!TextUtils.isEmpty(providerName)) {
                        val interval = Math.min(locationRequest.interval, Long.MAX_VALUE)
                        val displacement = Math.min(locationRequest.smallestDisplacement, Float.MAX_VALUE)
                        var fallback = false
                        // Reflection failures set fallback so the direct call is tried next;
                        // SecurityException and any other exception set error instead.
                        try {
                            nativeProvider.p(callback, locationRequest, providerName, interval, displacement)
                        } catch (e: ClassNotFoundException) {
                            ah.b_2.c("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException")
                            fallback = true
                        } catch (e: IllegalAccessException) {
                            ah.b_2.c("NativeNetworkProvider", "requestLocationByNative IllegalAccessException")
                            fallback = true
                        } catch (e: InstantiationException) {
                            ah.b_2.c("NativeNetworkProvider", "requestLocationByNative InstantiationException")
                            fallback = true
                        } catch (e: NoSuchMethodException) {
                            ah.b_2.c("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException")
                            fallback = true
                        } catch (e: InvocationTargetException) {
                            ah.b_2.c("NativeNetworkProvider", "requestLocationByNative InvocationTargetException")
                            fallback = true
                        } catch (e: SecurityException) {
                            error = "requestLocationByNative SecurityException"
                        } catch (e: Exception) {
                            error = "requestLocationByNative other exception"
                        }
                        if (fallback) {
                            // The reflective native request failed, so fall back to the other request path
                            nativeProvider.q(providerName, interval, displacement, callback)
                        }
                    }
                }
            }
            // Each path sets error at most once, so at most one line is logged per call.
            if (error != null) {
                ah.b_2.c("NativeNetworkProvider", error)
            }
        }
        // Runs for every request, including rejected or failed ones, and only after the lock is
        // released.
        ih.a.e().c(request.a)
    }

    /**
     * Forwards flag to the payload's d only when flag1 is true; payload must be an x0_2, such as
     * the one kind 4 creates.
     */
    fun applyFlag(flag: Int, flag1: Boolean) {
        val b1 = payload as x0_2
        if (flag1) {
            b1.d(flag)
        }
    }

    /**
     * Payload must be a HashMap; any other payload makes the cast throw ClassCastException.
     */
    fun toJson(): JSONObject {
        return JSONObject(payload as HashMap<*, *>)
    }

    /**
     * Has the factory payload create the provider for this view, passes the boundary class and
     * that result to nk.a.c, and casts the value it returns.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface = nk.a.c(
        WebViewProviderBoundaryInterface::class.java,
        (
            payload as WebViewProviderFactoryBoundaryInterface
        ).createWebView(
            view,
        ),
    ) as WebViewProviderBoundaryInterface

    /**
     * Same wrapping as createWebView, applied to the factory's statics object.
     */
    override fun getStatics(): StaticsBoundaryInterface = nk.a.c(
        StaticsBoundaryInterface::class.java,
        (
            payload as WebViewProviderFactoryBoundaryInterface
        ).statics,
    ) as StaticsBoundaryInterface

    /**
     * Payload must already be a Type and is returned unchanged.
     */
    override fun d(): Type = payload as Type

    @Synchronized
    fun recycle(item: W4.c_2) {
        item.b = null
        item.c = null
        (payload as ArrayDeque<W4.c_2>)
            .offer(item)
    }

    /**
     * Builds i around the call, registers a BodyCallback carrying it through the call's W, and
     * returns that same i to the caller.
     */
    override fun e(call: y_2): Any {
        val iNetworkInfo = i(call)
        call.W(zk.BodyCallback(iNetworkInfo))
        return iNetworkInfo
    }

    /**
     * Each add*Item appends one node to the list that kind 6 creates; nodes keep call order.
     */
    fun addSingleFloatItem(value: Float) {
        (payload as ArrayList<Any?>).add(q_2(value))
    }

    /**
     * Appends the close node, which takes no coordinates.
     */
    fun addDefaultItem() {
        (payload as ArrayList<Any?>).add(h_2.b)
    }

    fun addFloatItem(f: Float) {
        (payload as ArrayList<Any?>).add(n_2(f))
    }

    fun addFloatPairItem(f: Float, f1: Float) {
        (payload as ArrayList<Any?>).add(k(f, f1))
    }

    fun addOtherPairItem(f: Float, f1: Float) {
        (payload as ArrayList<Any?>).add(l_2(f, f1))
    }

    /**
     * Payload must be the fragment. The coroutine starts only when the fragment has a host, its
     * parent manager is not destroyed, it has a context and it is not being removed; otherwise the
     * call does nothing.
     */
    fun startConnectSocialAccount(provider: SocialAccount) {
        val fragment = payload as VerifyAccountFragment
        fragment.M_2
            ?.takeIf {
                !fragment.F().J &&
                    fragment.context != null &&
                    !fragment.B
            }?.let {
                // Launched in the fragment's lifecycle scope, so the request collection is
                // cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    connectSocialAccountCoroutine(
                        fragment = fragment,
                        provider = provider,
                    )
                }
            }
    }

    /**
     * Ignores obj, and because the when has only an else branch, every kind counts down its latch
     * payload.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            else -> {
                (payload as CountDownLatch).countDown()
            }
        }
    }

    /**
     * Kind 0 shows the error text on the fragment's context, using an empty string when the error
     * or its message is null; any other kind releases the latch the same way onSuccess does.
     */
    override fun onFailure(error: Exception?) {
        when (kind) {
            0 -> {
                (payload as VerifyAccountFragment).requireContext().run {
                    showMessage(
                        this,
                        error?.message ?: "",
                    )
                }
            }

            else -> {
                (payload as CountDownLatch).countDown()
            }
        }
    }
}
