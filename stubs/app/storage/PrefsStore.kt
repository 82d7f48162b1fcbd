/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * PrefsStore: the SDK's settings store; ThreadPool: its worker pool of the given size (0 = none).
 */
package app.storage

class PrefsStore

class ThreadPool(@JvmField val size: Int)
