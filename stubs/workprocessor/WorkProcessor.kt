package workprocessor

/** Scrambled names for WorkManager's Processor and its StartStopToken. */
typealias WorkProcessor = androidx.work.impl.Processor
typealias WorkToken = androidx.work.impl.StartStopToken
