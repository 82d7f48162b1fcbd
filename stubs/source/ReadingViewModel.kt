/*
 * Stand-in for the Mobile Ads SDK's overlay session state (the served 25.5.0 keeps it under other names) as
 * app/bridge/DelegatingWrapper.kt's overlay-event role keeps it: the overlay token, its session and whether it
 * is shown.
 */
package source

class ReadingViewModel {
    @JvmField var token: String? = null
    @JvmField var session: Any? = null
    @JvmField var displayed: Boolean = false
}
