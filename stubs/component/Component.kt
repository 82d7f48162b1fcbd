package component

/** Stand-in for an SDK component built by a component factory; only passed along. */
open class Component
