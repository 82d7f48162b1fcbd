package events

/** Stand-in for an SDK event reporter: logs the event name and parameters. */
object EventReporter {
    @JvmStatic
    fun report(event: String?, params: HashMap<*, *>?) {
        android.util.Log.d("EventReporter", event + " " + params)
    }
}
