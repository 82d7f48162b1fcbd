/*
 * Holds static view and coroutine helpers. A channel factory resolves special capacities against
 * an overflow mode, and a lookup picks a pointer mover by kind. Launches run on scopes from
 * LifecycleScopes, and one helper finds the first visible position across three RecyclerView
 * layout managers. Others format numbers and keep a ShadowDrawable's corner radius and ancestor
 * elevation current. setBackgroundRadius and refreshShadow act only when a view's background is a
 * ShadowDrawable, and refreshShadow defers to updateShadow.
 */
package app.util3

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import events.DigitPreferences
import lifecycle.AdRequestOwner
import lifecycle.LifecycleScopes
import lifecycle.LifecycleState
import app.locale.LocaleManager
import ui.network.DelayedAction
import ui.network.FlowCollectJob
import render.AlternatePointerMover
import render.ShadowDrawable
import render.StandardPointerMover
import view.ViewElevation
import java.text.NumberFormat
import java.util.Locale

abstract class ViewHelpers {
    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_FLAG = 0
        /**
         * Capacity 0 with SUSPEND is a rendezvous Channel(0). Capacity 0 with any other mode gets
         * one slot, so createChannel(0, DROP_LATEST) yields Channel(1, DROP_LATEST). -2 with a
         * mode other than SUSPEND also gets one slot, and any other value passes through with the
         * given mode.
         */
        fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<Any?> {
            // -1 is the conflated case named in the error, and -2 takes
            // Channel.BUFFERED. Int.MAX_VALUE ignores the overflow mode.
            return when (capacity) {
                -1 -> {
                    when (onBufferOverflow) {
                        // A single slot that drops its oldest element keeps only the latest value
                        // sent.
                        BufferOverflow.SUSPEND -> Channel<Any?>(1, BufferOverflow.DROP_OLDEST)
                        else -> throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                }

                -2 -> {
                    when (onBufferOverflow) {
                        BufferOverflow.SUSPEND -> Channel<Any?>(Channel.BUFFERED)
                        else -> Channel<Any?>(1, onBufferOverflow)
                    }
                }

                0 -> {
                    when (onBufferOverflow) {
                        BufferOverflow.SUSPEND -> Channel<Any?>(capacity)
                        else -> Channel<Any?>(1, onBufferOverflow)
                    }
                }

                Int.MAX_VALUE -> Channel<Any?>(Int.MAX_VALUE)

                else -> {
                    when (onBufferOverflow) {
                        BufferOverflow.SUSPEND -> Channel<Any?>(capacity)
                        else -> Channel<Any?>(capacity, onBufferOverflow)
                    }
                }
            }
        }

        fun createOverflowStrategy(kind: Int): AppUtils {
            // Kind 1 selects AlternatePointerMover, and 0 or any other value gives
            // StandardPointerMover.
            return when (kind) {
                0 -> StandardPointerMover()
                1 -> AlternatePointerMover()
                else -> StandardPointerMover()
            }
        }

        /**
         * Returns at once; the coroutine runs on the owner's scope, and no Job is handed back to
         * the caller.
         */
        fun launchWithDelay(owner: AdRequestOwner, delayMillis: Long, action: () -> Unit) {
            val scope = LifecycleScopes.scopeOf(owner)
            scope.launch { DelayedAction(delayMillis, action)() }
        }


        @JvmStatic
        @JvmName("firstVisiblePosition")
        fun findFirstVisiblePosition(view: RecyclerView): Int {
            val layoutManager = view.layoutManager
            var firstVisibleItemPosition = -1


            // StaggeredGridLayoutManager is tested first, and GridLayoutManager, a
            // LinearLayoutManager subclass, takes the last branch.
            if (layoutManager is StaggeredGridLayoutManager) {
                // Passing null lets the layout manager allocate the array, one entry per span.
                val findFirstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
                if (findFirstVisibleItemPositions.isNotEmpty()) {

                    // With a right-to-left layout direction the last entry is used, otherwise the first.
                    val deviceRtl = layoutManager.layoutDirection == 1
                    // With three spans reporting 4, 5 and 3, the result is 4, or 3 in a
                    // right-to-left layout.
                    val findFirstVisibleItemPosition =
                        findFirstVisibleItemPositions[if (deviceRtl) findFirstVisibleItemPositions.size - 1 else 0]

                    firstVisibleItemPosition = findFirstVisibleItemPosition
                }
            }
            // Handle FlexboxLayoutManager
            else if (view.layoutManager is FlexboxLayoutManager) {
                val flexboxLayoutManager = view.layoutManager as FlexboxLayoutManager
                // With no visible child the result stays -1.
                val findFirstVisibleItemPosition = flexboxLayoutManager.findFirstVisibleItemPosition()
                if (findFirstVisibleItemPosition != null) {
                    firstVisibleItemPosition = findFirstVisibleItemPosition
                }
            }
            // Handle LinearLayoutManager
            else if (view.layoutManager is LinearLayoutManager) {
                firstVisibleItemPosition = (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
            return firstVisibleItemPosition
        }


        @JvmStatic
        fun formatPadded(number: Int, width: Int): String {
            // Widths below 1 become 1, so the pattern always carries a positive width.
            // formatPadded(7, 3) gives 007, formatPadded(-5, 3) gives -05, and 1234 at width 2
            // stays 1234.
            val effectiveWidth = if (width < 1) 1 else width
            // Locale.ENGLISH keeps ASCII digits whatever the default locale is.
            return String.format(Locale.ENGLISH, "%0${effectiveWidth}d", number)
        }

        @JvmStatic
        fun toLocalizedDigits(number: Int): String {
            val context = LocaleManager.SUPPORTED_LANGUAGES
            // The Arabic branch uses a number format with grouping, so 1234 gains a separator
            // there, while the plain branch returns 1234.
            return if (DigitPreferences.useArabicDigits()) NumberFormat.getNumberInstance(Locale("ar")).format(number) else number.toString()
        }

        /**
         * block is cast without a check to suspend (CoroutineScope) -> Unit, so a lambda of
         * another shape fails only when invoked. The coroutine launches with the given context and
         * start mode and runs a FlowCollectJob built from owner, state and block; the returned Job
         * allows cancellation.
         */
        fun asyncWithState(
            owner: AdRequestOwner,
            context: CoroutineContext,
            start: CoroutineStart,
            state: LifecycleState,
            block: Function2<*, *, *>
        ): Job {
            val scope = LifecycleScopes.scopeOf(owner)
            return scope.launch(context, start) { FlowCollectJob(owner, state, block as suspend (CoroutineScope) -> Unit).run() }
        }

        /**
         * Nothing happens unless the background is a ShadowDrawable.
         */
        fun setBackgroundRadius(group: ViewGroup, radius: Float) {

            (group.background as? ShadowDrawable)?.let { bg ->
                bg.setRadius(radius)
            }
        }

        fun updateShadow(view: View, backgroundDrawable: ShadowDrawable) {
            val mShadow = backgroundDrawable.state.shadow
            // The ancestor elevation is needed only for an enabled shadow; otherwise the state is
            // left as it is.
            if (mShadow?.enabled == true) {


                // The loop stops at the first parent that is not a View, such as the root;
                // ancestors at elevations 4 and 2 give z = 6.
                var parent = view.parent
                var z = 0f

                // Sum the elevation of every ancestor view
                while (parent is View) {
                    z += ViewElevation.getElevation(parent)
                    parent = parent.parent
                }

                with(backgroundDrawable.state) {
                    // Invalidating only on a change avoids redrawing the shadow when the summed
                    // elevation is the same.
                    if (parentElevation != z) {
                        parentElevation = z
                        backgroundDrawable.invalidateShadow()
                    }
                }
            }
        }

        fun refreshShadow(layout: ViewGroup) {
            // A layout whose background is not a ShadowDrawable is left alone.
            val bg = layout.background as? ShadowDrawable
            bg?.let { drawable ->
                updateShadow(layout, drawable)
            }
        }
    }
}
