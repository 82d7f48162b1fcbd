/*
 * A function object that creates a new cached thread pool each time it is invoked.
 */
package threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CachedThreadPoolProvider : () -> ExecutorService {
    override fun invoke(): ExecutorService {
        return Executors.newCachedThreadPool()
    }
}
