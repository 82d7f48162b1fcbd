package wrappers

import component.Component

/** Stand-in for an SDK component that wraps what it was built from and its extras (kind 4). */
class ComponentWrapper(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val extras: List<*>) : Component()
