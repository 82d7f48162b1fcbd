/*
 * The measurement runtime and its logger (stubs/measurement/Measurement.kt) under the names
 * app/bridge/DelegatingWrapper.kt's isDebugEnabled role uses: the runtime's logger, checked initialized, then its
 * tag asked for Log.DEBUG.
 */
package session

typealias SessionController = measurement.MeasurementRuntime

typealias SessionLogger = measurement.MeasurementLogger
