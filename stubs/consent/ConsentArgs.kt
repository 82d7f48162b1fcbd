/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Consent arguments passed when the upload controller starts.
 */
package consent

class ConsentArgs
