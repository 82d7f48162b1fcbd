package app.work.constraints

import controllers.ConstraintController

/**
 * Uses the runtime class, so subclasses report their own name.
 */
internal val SimpleClassNameMapper: (ConstraintController) -> String = { it::class.java.simpleName }
