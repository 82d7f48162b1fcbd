package main.location

/** EventBus event GpsProviderReceiver posts when the location providers change: whether GPS is now on. */
class GpsStateEvent(val enabled: Boolean)
