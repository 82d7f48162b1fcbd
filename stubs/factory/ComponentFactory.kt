package factory

import component.Component

/** Stand-in for an SDK component factory: builds a component for a spec and options, or a default one. */
interface ComponentFactory {
    fun create(spec: ComponentSpec, options: ComponentOptions): Component
    fun createDefault(): Component
}

open class ComponentSpec

open class ComponentOptions

class ComponentRequest(@JvmField val spec: ComponentSpec, @JvmField val options: ComponentOptions)
