package di.executors

import B6.t_2
import U8.b_2
import U8.c_2
import U8.d_2
import Y8.f_2
import Y8.p_2
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(
    val kind: Int
) : f_2 {

    override fun d(container: t_2): Any {
        // Choose the qualifier class based on kind
        val qualifierClass: Class<*> = when (kind) {
            0 -> U8.a::class.java
            1 -> c_2::class.java
            2 -> b_2::class.java
            else -> d_2::class.java
        }

        val executor = container.m(
            p_2(qualifierClass, Executor::class.java)
        ) as Executor
        return executor.asCoroutineDispatcher()
    }

    /**
     * Shared instances, one per kind, covering every qualifier branch above.
     */
    companion object {
        @JvmField
        val mainExecutor = ExecutorProvider(0)
        @JvmField
        val ioExecutor = ExecutorProvider(1)
        @JvmField
        val backgroundExecutor = ExecutorProvider(2)
        @JvmField
        val defaultExecutor = ExecutorProvider(3)
    }
}
