/*
 * Retrofit's (2.11.0) CompletableFutureCallAdapterFactory pieces under the minified names the app's multi-role helper
 * (app/verification/social/MultiUseHelper, its call-adapter role) uses: f_2 = a CallAdapter whose responseType() is
 * d() and adapt(call) is e(call); y_2 = Call; i(call) = the library's package-private CallCancelCompletableFuture
 * (cancelling the future cancels the call), built by reflection; W = Call.enqueue; BodyCallback = the library's
 * private body callback: a successful response completes the future with its body, any other fails it with an
 * HttpException, and a failure fails it with that error.
 */
package zk

import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

typealias y_2 = Call<Any?>

interface f_2 : CallAdapter<Any?, Any> {
    fun d(): Type
    fun e(call: y_2): Any
    override fun responseType(): Type = d()
    override fun adapt(call: Call<Any?>): Any = e(call)
}

@Suppress("UNCHECKED_CAST")
fun i(call: Call<*>): CompletableFuture<Any?> =
    Class.forName("retrofit2.CompletableFutureCallAdapterFactory\$CallCancelCompletableFuture")
        .getDeclaredConstructor(Call::class.java).apply { isAccessible = true }.newInstance(call) as CompletableFuture<Any?>

fun y_2.W(callback: Callback<Any?>) = enqueue(callback)

class BodyCallback(private val future: CompletableFuture<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
