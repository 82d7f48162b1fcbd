/*
 * Stand-in: WorkManager's EnqueueRunnable.enqueue(continuation) under the minified name (y4.c_2.a)
 * that app/dispatch2/DispatchingSupplier kind 28 calls; that kind is WorkContinuationImpl.enqueue's
 * operation body in newer WorkManager, where enqueue is static. The served WorkManager (2.9.1) keeps
 * it as a Runnable, so the same steps run through EnqueueRunnable(continuation).run().
 */
package y4

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable

object c_2 {
    @JvmStatic
    fun a(continuation: WorkContinuationImpl) {
        EnqueueRunnable(continuation).run()
    }
}
