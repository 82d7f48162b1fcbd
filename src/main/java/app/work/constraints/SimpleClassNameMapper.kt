/*
 * Maps any constraint controller to its runtime class's simple name.
 */
package app.work.constraints

private typealias ConstraintController = androidx.work.impl.constraints.controllers.ConstraintController<*>

internal val SimpleClassNameMapper: (ConstraintController) -> String = { it::class.java.simpleName }
