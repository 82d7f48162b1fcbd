package G

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for material-ripple's state layer under its minified name (app/home/StateCollector cases 6 and 7): it
 * keeps the interactions that leave a layer shown (hover, focus, drag, removed again by their end events) as
 * material's StateLayer does; [rippleAlpha] and [bounded] are what the ripple node built it with. There is no canvas
 * here, so nothing is drawn.
 */
class s_2(val rippleAlpha: Function0<*>, val bounded: Boolean) {
    val interactions = ArrayList<Interaction>()

    fun m(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
        }
    }
}
