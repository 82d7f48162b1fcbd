package D3

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Navigation-compose's NavHost transition lambdas as the minified code creates them, by kind:
 * 21 is the default enter transition, fadeIn(tween(700)); 22 the default exit, fadeOut(tween(700))
 * (the bodies of NavHostKt's default enterTransition/exitTransition). The argument is the
 * AnimatedContentTransitionScope<NavBackStackEntry>, unused by both.
 */
class a(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = when (kind) {
        21 -> fadeIn(animationSpec = tween(700))
        22 -> fadeOut(animationSpec = tween(700))
        else -> throw IllegalArgumentException("Unknown transition kind $kind")
    }
}
