package workers

/** Scrambled name for Firebase Crashlytics' CrashlyticsWorkers (the user-metadata disk writes). */
typealias BackgroundWorkers = com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
