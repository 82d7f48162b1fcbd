package L

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the minified coroutine body that animates a magnifier position (app/home/StateCollector case 1
 * launches it): the stand-in Animatable has no animation clock, so the position moves to target at once.
 */
fun T_2(animatable: y.c_2, target: Long, unused: Any?): suspend CoroutineScope.() -> Unit = {
    animatable.e(j0.b_2(target))
}
