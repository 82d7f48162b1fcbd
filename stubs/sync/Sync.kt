package sync

/** Stand-ins for SDK-internal sync steps that B_2 kinds 19 and 20 run; no app code builds them. */
fun interface ResultListener {
    fun onResult(result: Any?)
}

class StateUpdate(@JvmField val source: Any?, @JvmField val listener: ResultListener)

object StateChecker {
    /** The checked state of a source: the source itself. */
    @JvmStatic
    fun check(source: Any?): Any? = source
}

open class SyncJob(@JvmField val action: Runnable?) {
    companion object {
        @JvmStatic
        fun execute(job: SyncJob) {
            job.action?.run()
        }
    }
}
