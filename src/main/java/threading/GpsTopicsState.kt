package threading

import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsState {
    private val tag = GpsTopicsState::class.java.toString()

    // Shared executor, created on first use
    private val pool by lazy(CachedThreadPoolProvider)

    /**
     * Atomic so threads share one consistent initialization flag without extra locking.
     */
    val initialized = AtomicBoolean(false)
}
