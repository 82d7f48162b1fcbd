package tracing

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.tracing.FirebaseTrace

/**
 * Stand-in for firebase-common's ComponentMonitor factory lambda: runs the component's own factory
 * inside a trace named after the component.
 */
class TracedFactory(val kind: Int, val name: String, val component: Component<*>) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        FirebaseTrace.pushTrace(name)
        try {
            return component.factory.create(container)
        } finally {
            FirebaseTrace.popTrace()
        }
    }
}
