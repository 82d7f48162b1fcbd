/*
 * Retrofit's (2.11.0) KotlinExtensions.await() callback pieces under the minified names the app's multi-role
 * class k3.c_2 (its retrofit role) uses: g_2 = Callback (l = onResponse, u = onFailure), d_2 = Call,
 * P_2 = Response (a = raw okhttp response, whose b() is isSuccessful; b = body), i = the awaiting
 * continuation, h_2 = its resume helpers (c = resume with a value, d/e = resume with an error).
 */
package zk

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

typealias d_2 = retrofit2.Call<Any?>
typealias P_2 = retrofit2.Response<Any?>
typealias i = Continuation<Any?>

interface g_2 {
    fun l(call: d_2, response: P_2)
    fun u(call: d_2?, e: Throwable?)
}

/** Response.rawResponse. */
val P_2.a: okhttp3.Response get() = raw()

/** Response.body. */
val P_2.b: Any? get() = body()

/** okhttp Response.isSuccessful. */
fun okhttp3.Response.b(): Boolean = isSuccessful

object h_2 {
    @JvmStatic fun c(continuation: i, value: Any?) = continuation.resume(value)
    @JvmStatic fun d(continuation: i, error: Throwable?) = continuation.resumeWithException(error ?: NullPointerException())
    @JvmStatic fun e(continuation: i, error: Throwable) = continuation.resumeWithException(error)
}
