package work

/** Scrambled name for WorkManager's StartStopToken. */
typealias StartToken = androidx.work.impl.StartStopToken
