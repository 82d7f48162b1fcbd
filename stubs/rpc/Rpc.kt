package rpc

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/** Scrambled name for play-services-cloud-messaging's Rpc client. */
typealias RpcClient = com.google.android.gms.cloudmessaging.Rpc

/** Stand-in for cloud-messaging's direct executor: runs on the calling thread. */
object RpcExecutors {
    @JvmField val DIRECT: Executor = Executor { it.run() }
}

/** Stand-in for the continuation that turns the messenger's reply bundle into the task result. */
class ResponseContinuation private constructor() : SuccessContinuation<Bundle, Any?> {
    override fun then(result: Bundle?): Task<Any?> = Tasks.forResult(result)

    companion object {
        @JvmField val INSTANCE = ResponseContinuation()
    }
}
