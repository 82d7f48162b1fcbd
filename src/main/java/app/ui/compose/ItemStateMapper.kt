/*
 * Builds the ContentTransform that animates a switch between two navigation back-stack entries.
 * When the initial entry is in the selected list, it reads a z-index for that entry from the
 * shared float map, keyed by entry id, and moves it up or down by one. It stores the result under
 * the target entry's id and combines it with the enter, exit and size transitions returned by the
 * three mapper lambdas. Because the map outlives each call, values build up along a chain of
 * navigations. Unselected entries switch with no animation.
 */
package app.ui.compose

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform as M
import androidx.compose.animation.core.Transition

/**
 * On the scope passed to invoke, b() gives the entry being left and c() gives the entry being
 * shown.
 */
private fun Transition.Segment<*>.b(): Any? = initialState
private fun Transition.Segment<*>.c(): Any? = targetState
private fun MutableObjectFloatMap<String>.e(key: String, value: Float) = set(key, value)

class ItemStateMapper(
    val cache: MutableObjectFloatMap<String>,
    val stateHolder: TransitionStateHolder,
    val headerMapper: (Any?) -> Any?,
    val subtitleMapper: (Any?) -> Any?,
    val iconMapper: (Any?) -> Any?,
    val selectedIds: State<*>,
    val isLocked: State<*>
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any {
        val mapping = data as AnimatedContentTransitionScope<*>
        // selectedIds must hold a List, and the initial entry is matched against it by equality.
        val isSelected: Boolean = (selectedIds.value as List<*>).contains(mapping.b())

        return if (isSelected) {
            // Get previous value from cache using the initial entry, storing 0 when absent
            val key = (mapping.b() as NavBackStackEntry).id
            // A negative result means the id has no entry yet. In that case 0 is stored, so every
            // selected entry starts at z-index 0.
            val index = cache.c(key)
            val previousValue = if (index >= 0) {
                cache.c[index]
            } else {
                cache.e(key, 0f)
                0f
            }

            // Step the value up or down when the target entry differs from the initial one
            val newCacheValue = if ((mapping.c() as NavBackStackEntry).id != (mapping.b() as NavBackStackEntry).id) {
                // The value goes up only when neither the reverse flag nor isLocked is true.
                // Example: the entry being left holds 2; going forward stores 3 for the target,
                // going back stores 1.
                if (!((stateHolder.reverseState as MutableState<*>).value as Boolean) && !(isLocked.value as Boolean)) {
                    previousValue + 1f
                } else {
                    previousValue - 1f
                }
            } else {
                // Re-showing the same entry keeps its value, so repeated recompositions do not
                // drift.
                previousValue
            }

            // Update cache with the target entry
            cache.e((mapping.c() as NavBackStackEntry).id, newCacheValue)

            val headerTitle: Any? = headerMapper(data)
            val itemTitle: Any? = subtitleMapper(data)
            // Each mapper must return the type its result is cast to; otherwise this throws
            // ClassCastException.
            val selectedMarker = iconMapper(data) as M

            // newCacheValue becomes the target content's z-index, so an entry reached going
            // forward is drawn above the one it replaces.
            ContentTransform(
                headerTitle as EnterTransition,
                itemTitle as ExitTransition,
                newCacheValue,
                selectedMarker
            )
        } else {
            // This path does not read or write the cache, so unselected entries never disturb
            // stored values.
            val emptyHeader = EnterTransition.None
            val emptySubtitle = ExitTransition.None
            val initialMark = x.e_2.a
            val emptyMarker = M(initialMark)
            ContentTransform(
                emptyHeader,
                emptySubtitle,
                0f,
                emptyMarker
            )
        }
    }
}
