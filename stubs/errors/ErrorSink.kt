/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. A sink that load errors are reported to.
 */
package errors

fun interface ErrorSink { fun report(error: java.io.IOException) }
