package dispatch

/** Stand-in for an SDK-internal start-up timer that B_2 kind 27 reads: its start time and the timer it fills. */
class Dispatcher {
    @JvmField var startTime = 0L
    @JvmField var tracker: Any? = null
}
