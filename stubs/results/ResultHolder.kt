package results

/** Stand-in for an SDK result posted to a handler. */
open class ResultHolder
