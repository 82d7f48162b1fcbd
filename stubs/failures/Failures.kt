package failures

/** Stand-in for kotlin.ResultKt.createFailure: wraps a throwable as a failed result value. */
object Failures {
    @JvmStatic
    fun create(e: Throwable): Any = Result.failure<Any?>(e)
}
