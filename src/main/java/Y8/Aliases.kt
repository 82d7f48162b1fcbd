package Y8

import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified

// Y8 is the minified package of firebase-components in this code; its classes' minified fields are
// read through the extension properties below.
typealias c_2 = Component<*>
typealias j_2 = Dependency
typealias p_2 = Qualified<*>

/** Component.b: the interfaces the component provides. */
val Component<*>.b: Set<Qualified<*>> get() = providedInterfaces
/** Component.c: the component's dependencies. */
val Component<*>.c: Set<Dependency> get() = dependencies
/** Component.e: the component type, 0 for a value component, 1 for a set contribution. */
val Component<*>.e: Int get() = if (isValue) 0 else 1

/** Dependency.a_3: the interface depended on. */
val Dependency.a_3: Qualified<*> get() = `interface`
/** Dependency.b: the dependency type, 2 for a set dependency (0 and 1 otherwise). */
val Dependency.b: Int get() = if (isSet) 2 else if (isRequired) 1 else 0
/** Dependency.c: the injection kind, 0 direct, 1 provider, 2 deferred. */
val Dependency.c: Int get() = if (isDirectInjection) 0 else if (isDeferred) 2 else 1
