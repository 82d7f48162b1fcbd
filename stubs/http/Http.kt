package http

import java.util.concurrent.Executor

/** Stand-in for a Retrofit call (SDK internal under a scrambled name). */
open class HttpCall

/** Stand-in for a Retrofit response. */
open class HttpResponse

/** Stand-in for Retrofit's Callback, without type arguments. */
interface HttpCallback {
    fun onResponse(call: HttpCall, response: HttpResponse)
    fun onFailure(call: HttpCall, throwable: Throwable)
}

/** Stand-in for Retrofit's ExecutorCallbackCall: the executor that callbacks run on. */
open class CallbackCall(@JvmField val callbackExecutor: Executor)

/** Stand-in for a Retrofit Call. */
open class Call

/** Stand-in for Retrofit's CallAdapter without type arguments: the response type and how a call is adapted. */
interface CallAdapter {
    fun responseType(): java.lang.reflect.Type
    fun adapt(call: Call): Any
}

/** Stand-in for Retrofit's ExecutorCallbackCall: a call whose callbacks run on the executor. */
class ExecutorCall(@JvmField val callbackExecutor: Executor, @JvmField val delegate: Call) : Call()
