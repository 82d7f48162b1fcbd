package app.session4

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The session SDK's log front. [loggers] holds the planted loggers; [root] (level 0) forwards each
 * message to all of them. tag(name) sets a one-call tag on every planted logger and returns the
 * root, so `tag("X").log(message)` logs message under X.
 */
object UxLog {
    @JvmField
    val loggers: MutableList<UxLogger> = CopyOnWriteArrayList()

    @JvmField
    val root: UxLogger = UxLogger(0)

    @JvmStatic
    fun tag(tag: String): UxLogger {
        for (logger in loggers) {
            logger.tagOverride.set(tag)
        }
        return root
    }
}
