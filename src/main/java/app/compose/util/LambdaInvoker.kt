/*
 * Holds one zero-argument function whose invoke switches on an integer kind to run one of many
 * small captured actions. These actions flush queued modifier-local changes, flag a layout for
 * remeasure, hand out nonzero ids, clear pending requests before rebinding or dispatching, toggle
 * a boolean state and evict a file-cache entry; other kinds return fragments or view-model store
 * owners. The kinds that return a ViewModelStoreOwner invoke another captured LambdaInvoker and
 * cast its result, so a fragment-returning invoker can feed them. The captured value must have the
 * type its kind casts to, otherwise invoke throws ClassCastException. Any kind above 28 takes the
 * store-owner branch.
 */
package app.compose.util

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState as H0_2
import androidx.compose.runtime.State as S0_2
import app.compose.util.ModifierLocalManager as TasbihSyncer
import app.core2.DispatchHolder
import app.core2.InputMethodOwner as TooltipConfig
import app.editor.EditorDefaults
import app.editor.IdCounter
import app.factory.ResultFactory
import app.factory.ValueProvider
import app.geometry.OffsetValue
import app.lambda.EmptyValue
import app.lambda.StateHolder
import app.measure.MeasureScope
import androidx.lifecycle.ViewModelStoreOwner
import app.model.Wrapper
import app.node.ModifierNode
import app.pager.PagerState
import app.pager.PagerViewModel
import app.position.PositionDispatcher
import app.selection.ActionTarget
import app.selection.SelectionHandle
import app.storage.FileCache
import app.task.TaskHolder
import app.ui.actions.ActionNode
import app.ui.actions.ActionUtils
import app.ui.actions.ScopeHolder
import app.ui.actions.SetNode
// The screens' viewModels() owner lambdas hold their fragment as fragment-ktx types it: a Fragment.
import androidx.fragment.app.Fragment as DuaaListFragment
import androidx.fragment.app.Fragment as DuaaLandingFragment
import androidx.fragment.app.Fragment as FavoritePostsFragment
import androidx.fragment.app.Fragment as MonthlyPrayersFragment
import androidx.fragment.app.Fragment as AccountSettingsFragment
import androidx.fragment.app.Fragment as DeveloperOptionsFragment
import androidx.fragment.app.Fragment as DuasSettingsFragment
import java.io.File
import kotlin.jvm.internal.Lambda

/** Zero-argument function whose behaviour is selected by [kind]. */
class LambdaInvoker(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 drains both pending queues of the manager and refreshes every node found
            // dirty; the dirty flag is cleared before the walk.
            0 -> (captured as TasbihSyncer).let { syncer ->
                syncer.isDirty = false
                // A HashSet collects the dirty nodes, so a node reached from several entries is
                // refreshed only once.
                val dirtySet = HashSet<Any>()
                val nodes = syncer.setNodes
                val nodeItems = nodes.items
                // setNodes and actionNodes are read in step by index, so each set node pairs with
                // the holder at the same position and both lists need equal sizes.
                for (i in 0..<nodes.size) {
                    val node = nodeItems[i] as SetNode
                    val holder = syncer.actionNodes.items[i] as FunctionHolder
                    val modifier = node.sessionSettings.modifier as ModifierNode
                    // Detached modifiers are skipped, but their entries are still dropped by the
                    // clears below.
                    if (modifier.isAttached) TasbihSyncer.collectDirty(modifier, holder, dirtySet)
                }
                nodes.clear()
                syncer.actionNodes.clear()
                val pending = syncer.pendingActionNodes
                val pendingItems = pending.items
                // pendingActionNodes pairs with bgColor by index in the same way.
                for (i in 0..<pending.size) {
                    val actionNode = pendingItems[i] as ActionNode
                    val holder = syncer.bgColor.items[i] as FunctionHolder
                    if (actionNode.isAttached) TasbihSyncer.collectDirty(actionNode, holder, dirtySet)
                }
                pending.clear()
                syncer.bgColor.clear()
                // Refresh runs only after both queues are cleared.
                for (o in dirtySet) (o as ActionNode).refresh()
            }

            1 -> ResultFactory.create((captured as ValueProvider).get()) as Wrapper
            // Kind 2 flags the root for remeasure and, when a measure state exists, marks it
            // dirty.
            2 -> (captured as SetNode).layoutState.let {
                it.root.needsRemeasure = true
                it.measure?.dirty = true
            }

            // Kind 3 lets the captured block fill the shared scope, then stores the measurer's
            // result for the three scope arguments back on that scope.
            3 -> ScopeHolder.scope.let { scope ->
                (captured as (MeasureScope) -> Unit).invoke(scope)
                scope.result = scope.measurer.measure(scope.arg1, scope.arg2, scope.arg3)
            }

            4 -> captured as FavoritePostsFragment
            5 -> (captured as LambdaInvoker).invoke() as ViewModelStoreOwner
            6 -> {
                (captured as TaskHolder).pending = null
                Unit
            }

            // Kind 7 draws ids from an atomic counter: starting at 0, getAndIncrement yields 0,
            // which is skipped, so the call returns 1 and leaves the counter at 2.
            7 -> (captured as IdCounter).counter.let {
                var next = it.getAndIncrement()
                // zero is skipped so it is never handed out
                while (next == 0L) next = it.getAndIncrement()
                next
            }

            8 -> {
                ((captured as StateHolder).state as H0_2<Any?>).value = EmptyValue
                Unit
            }

            // Kinds 9 and 10 run the same sequence: drop the pending request, unbind, detach, then
            // attach again, and return true.
            9 -> (captured as ActionTarget).let {
                it.pendingRequest = null
                ActionUtils.unbindTarget(it)
                ActionUtils.detachTarget(it)
                ActionUtils.attachTarget(it)
                return@let true
            }

            10 -> (captured as SelectionHandle).let {
                it.pendingRequest = null
                ActionUtils.unbindTarget(it)
                ActionUtils.detachTarget(it)
                ActionUtils.attachTarget(it)
                return@let true
            }

            11 -> (captured as PositionDispatcher).let {
                it.pendingDispatch = null
                // The finally block closes the trace section even when dispatch throws; the
                // pending dispatch is cleared first.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    it.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            12 -> {
                EditorDefaults.spec
                // Returns a fresh OffsetValue holding the same packed value as the captured
                // state's current offset.
                OffsetValue(((captured as S0_2<*>).value as OffsetValue).packedValue)
            }

            13 -> captured as MonthlyPrayersFragment
            14 -> (captured as LambdaInvoker).invoke() as ViewModelStoreOwner
            15 -> (captured as PagerState).let {
                // Reads the boolean and writes back its inverse.
                val toggled = !(it.toggleState as H0_2<Boolean>).value
                (it.toggleState as H0_2<Boolean>).value = toggled
            }

            16 -> {
                ActionUtils.attachTarget(captured as PagerViewModel)
                Unit
            }

            17 -> {
                // Removal by absolute path happens under the cache's lock.
                val lock = FileCache.lock
                val file = captured as File
                synchronized(lock) { FileCache.entries.remove(file.absolutePath) }
                Unit
            }

            18 -> captured as DuaaListFragment
            19 -> (captured as LambdaInvoker).invoke() as ViewModelStoreOwner
            20 -> captured as DuaaLandingFragment
            21 -> (captured as LambdaInvoker).invoke() as ViewModelStoreOwner
            22 -> ((captured as TooltipConfig).view as View).context.getSystemService(
                "input_method"
            ) as InputMethodManager

            // The connection is created with fullEditor set to false.
            23 -> BaseInputConnection(
                (captured as DispatchHolder).primary as View,
                false
            )

            24 -> captured as AccountSettingsFragment
            25 -> (captured as LambdaInvoker).invoke() as ViewModelStoreOwner
            26 -> captured as DeveloperOptionsFragment
            27 -> (captured as LambdaInvoker).invoke() as ViewModelStoreOwner
            28 -> captured as DuasSettingsFragment
            else -> (captured as LambdaInvoker).invoke() as ViewModelStoreOwner
        }
    }
}
