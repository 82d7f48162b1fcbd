/*
 * Static helpers that do not depend on each other, plus one public mutable field that nothing here
 * reads or writes. The most involved helper, detectCycles, builds a provider graph from component
 * descriptors. It links each component to the providers of its dependencies and then peels off
 * components that nothing depends on. Whatever is left after that belongs to a cycle and is
 * reported in an exception. The other helpers either transform their input directly or forward it
 * to a call into another package.
 */
package app.navigation3

import D3.D_2
import Y8.p_2
import Y8.a_3
import Y8.b
import Y8.c
import Y8.e
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation2.Route
import com.google.firebase.components.DependencyCycleException
import app.navigation3.e_2
import java.util.Arrays

object NavHostUtils {
    @JvmStatic
    fun capitalize(input: String): String {
        // An empty string or one that already starts with an uppercase letter is returned
        // unchanged; for example "route" becomes "Route".
        return if (input.isEmpty() || Character.isUpperCase(input[0])) {
            input
        } else {
            Character.toUpperCase(input[0]).toString() + input.substring(1)
        }
    }

    @Composable
    @JvmStatic
    fun NavHost(
        navController: D_2,
        startDestination: Route,
        builder: Function1<*, *>
    ) {
        // remember keeps the same two transition functions across recompositions, so e_2.b
        // receives identical instances each time.
        val enterTransition: Function1<*, *> = remember { D3.a(21) }
        val exitTransition: Function1<*, *> = remember { D3.a(22) }
        // Only the controller, the start route, the two transitions and the builder are supplied;
        // every other argument is passed as null.
        e_2.b(
            navController,
            startDestination,
            null,
            null,
            null,
            enterTransition,
            exitTransition,
            null,
            null,
            builder
        )
    }

    // Orders the components topologically and throws if their dependencies form a cycle.
    @JvmStatic
    fun detectCycles(components: ArrayList<*>) {
        // Keys combine an interface with a flag that separates set-style providers from
        // single-value providers, so both kinds can coexist for one interface.
        val nodesByDependency = HashMap<Y8.i, MutableSet<Y8.h_2>>(components.size)
        var processedCount = 0
        for (element in components) {
            val component = element as Y8.c_2
            val node = Y8.h_2(component)
            for (providedInterface in component.b as Set<p_2>) {
                val isValue = component.e == 0
                val dependency = Y8.i(providedInterface, !isValue)
                if (!nodesByDependency.containsKey(dependency)) {
                    nodesByDependency[dependency] = HashSet()
                }
                val providers = nodesByDependency[dependency]!!
                // A value key accepts one provider only, so a second provider for it throws, while
                // set keys collect any number of providers.
                if (!providers.isEmpty() && isValue) {
                    throw IllegalArgumentException("Multiple components provide $providedInterface.")
                }
                providers.add(node)
            }
        }
        for (providers in nodesByDependency.values) {
            for (node in providers) {
                // Only dependencies whose c is 0 create edges, and a dependency with b equal to 2
                // is looked up under the set key; an interface that nothing provides is skipped.
                for (dependency in node.a.c as Set<Y8.j_2>) {
                    if (dependency.c == 0) {
                        val isSet = dependency.b == 2
                        val anInterface = dependency.a_3
                        val dependencyProviders = nodesByDependency[Y8.i(anInterface, isSet)] ?: continue
                        for (provider in dependencyProviders) {
                            // node.b holds the providers this node depends on, and provider.c
                            // holds the nodes that depend on that provider.
                            node.b.add(provider)
                            provider.c.add(node)
                        }
                    }
                }
            }
        }
        val allNodes = HashSet<Y8.h_2>()
        for (providers in nodesByDependency.values) {
            allNodes.addAll(providers)
        }
        // Starting nodes are those that no other node depends on.
        val roots = HashSet<Y8.h_2>()
        for (node in allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node)
            }
        }
        // Removing a node detaches it from each provider it uses, and a provider becomes removable
        // once no remaining node depends on it.
        while (!roots.isEmpty()) {
            val node = roots.iterator().next()
            roots.remove(node)
            processedCount++
            for (dependencyNode in node.b as Set<Y8.h_2>) {
                dependencyNode.c.remove(node)
                if (dependencyNode.c.isEmpty()) {
                    roots.add(dependencyNode)
                }
            }
        }
        // The check passes only when the number of removed nodes equals the number of input
        // components.
        if (processedCount == components.size) {
            return
        }
        val cycleComponents = ArrayList<Any?>()
        for (node in allNodes) {
            // Leftover nodes are reported only if they still have both dependents and
            // dependencies.
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                cycleComponents.add(node.a)
            }
        }
        // The exception builds the message "Dependency cycle detected: " + Arrays.toString(components).
        throw DependencyCycleException(cycleComponents as List<com.google.firebase.components.Component<*>>)
    }

    @JvmStatic
    fun hashLong(value: Long): Int {
        // Folds the high half into the low half; for example 0x100000001 becomes 0x100000000 after
        // the xor, and toInt keeps the low 32 bits, which gives 0.
        return (value xor (value ushr 32)).toInt()
    }

    @JvmStatic
    fun setTint(drawable: Drawable, tint: Int) {
        drawable.setTint(tint)
    }

    const val NO_FLAGS = 0

    @JvmField
    var counter: Long = 0L
}
