package y

/**
 * Stand-in for Compose's Animatable under its minified name (app/home/StateCollector case 1, a magnifier position):
 * d() is its current value, e(target) snaps it to target.
 */
class c_2(initial: Any?) {
    @Volatile private var value: Any? = initial

    fun d(): Any? = value

    suspend fun e(target: Any?) {
        value = target
    }
}
