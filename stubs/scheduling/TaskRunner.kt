package scheduling

/** Scrambled name for the handler the pending-dispatch branch of app/app/util/NetworkStateHolder posts to. */
typealias TaskRunner = android.os.Handler
