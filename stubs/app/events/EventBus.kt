package app.events

/**
 * Stand-in for the UXCam session-state flags that ServiceLocator holds as eventBus (an SDK internal):
 * pending (a session end is pending, set by session4.ActivityLifecycleTracker), stopping (the
 * background wait of B_2's last kind is running) and busy (cleared when that wait ends).
 */
class EventBus {
    @JvmField var pending = false
    @JvmField var stopping = false
    @JvmField var busy = false
}
