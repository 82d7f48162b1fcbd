package O

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/*
 * Stand-ins for material-ripple's ripple nodes under minified names (app/home/StateCollector cases 6 and 7; their
 * real classes are internal to the library): j_2 = the host view that shows a press ripple (b adds it, d removes it),
 * f_2 = RippleAlpha (d = pressed alpha), a = the Android ripple node, b_2 = the common ripple node, d_2 = its list of
 * presses waiting for a size. Nothing is drawn here: the host keeps the press it shows.
 */
class j_2 {
    var press: PressInteraction.Press? = null

    fun b(press: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: Function0<*>) {
        this.press = press
    }

    fun d() {
        press = null
    }
}

class f_2(@JvmField val d: Float)

class d_2 {
    val items = ArrayList<PressInteraction>()

    fun a(interaction: PressInteraction) {
        items.add(interaction)
    }
}

class a(
    @JvmField val g: Any?,
    @JvmField val c: Boolean,
    @JvmField val l: Int,
    @JvmField val e: State<Any?>,
    @JvmField val f: State<Any?>,
    @JvmField val m: Function0<Unit>,
    @JvmField val b: G.s_2,
) {
    @JvmField var h: ji.e_2? = null
    @JvmField var k: Long = 0L
    @JvmField val i: MutableState<Any?> = mutableStateOf(null)
}

class b_2(@JvmField val s: Function0<*>, @JvmField val p: Boolean) {
    @JvmField var w: Boolean = false
    @JvmField val x = d_2()
    @JvmField var t: G.s_2? = null
    private val presses = ArrayList<PressInteraction.Press>()

    fun o0(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> presses.add(interaction)
            is PressInteraction.Release -> presses.remove(interaction.press)
            is PressInteraction.Cancel -> presses.remove(interaction.press)
        }
    }
}
