package di.executors

import com.google.firebase.components.ComponentContainer as t_2
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking as b_2
import com.google.firebase.annotations.concurrent.Lightweight as c_2
import com.google.firebase.annotations.concurrent.UiThread as d_2
import com.google.firebase.components.ComponentFactory as f_2
import com.google.firebase.components.Qualified as p_2
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

// Firebase common-ktx's registrar factory: the coroutine dispatcher over the executor of one of Firebase's
// four concurrency qualifiers (Background, Lightweight, Blocking, UiThread, in the registrar's order).
class ExecutorProvider(
    val kind: Int
) : f_2<Any> {

    override fun create(container: t_2): Any {
        // Choose the qualifier class based on kind
        val qualifierClass: Class<out Annotation> = when (kind) {
            0 -> Background::class.java
            1 -> c_2::class.java
            2 -> b_2::class.java
            else -> d_2::class.java
        }

        val executor = container.get(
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
