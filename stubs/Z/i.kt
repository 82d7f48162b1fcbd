package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Stand-in for Compose runtime's composable-lambda factory under its minified name (app/utils/AppUtils): d(key, block, composer) = a tracked ComposableLambda kept by the composer. */
object i {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
