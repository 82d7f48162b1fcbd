package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

// The main-thread coroutine dispatcher (kotlinx.coroutines.android HandlerContext) over the given handler.
private fun HandlerWrapper(handler: Handler) = handler.asCoroutineDispatcher()

object MainThreadHandlers {
    const val DEFAULT_VALUE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps a handler for the main looper; failures are swallowed and the result is not kept.
        runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    // Prefers an asynchronous handler, using the hidden constructor before API 28.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // createAsync is static, so the receiver passed to invoke is null.
            return createAsync.invoke(null, looper) as Handler
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            // Falls back to an ordinary synchronous handler when the hidden constructor is absent.
            return Handler(looper)
        }
        // A null callback and true make messages asynchronous, so sync barriers do not hold them.
        return constructor.newInstance(looper, null, true)
    }
}
