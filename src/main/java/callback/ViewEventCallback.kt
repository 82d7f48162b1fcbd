package callback

/**
 * A screen's handler of its view model's one-shot events, built with `ViewEventCallback { event -> ... }`
 * (TroubleshootingActivity.HandleViewEvent, which hands it to its ObserveViewEvent). Not in the first commit:
 * written from that caller.
 */
fun interface ViewEventCallback {
    fun onEvent(event: Any?)
}
