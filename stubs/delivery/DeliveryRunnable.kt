package delivery

import http.HttpCall
import http.HttpCallback
import http.HttpResponse

/**
 * Stand-in for Retrofit's executor-callback delivery runnable: kind 20 hands a response, kind 21 a
 * failure, to the callback on the callback executor.
 */
class DeliveryRunnable(
    private val call: Any?,
    private val callback: HttpCallback,
    private val value: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        val c = call as? HttpCall ?: HttpCall()
        if (kind == 21) callback.onFailure(c, value as Throwable) else callback.onResponse(c, value as HttpResponse)
    }
}
