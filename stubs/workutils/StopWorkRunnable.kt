package workutils

/** Scrambled name for WorkManager's StopWorkRunnable. */
typealias StopWorkRunnable = androidx.work.impl.utils.StopWorkRunnable
