/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * ServiceConfig: a kind-numbered setting with its flag byte.
 */
package app.launch

class ServiceConfig(@JvmField val kind: Int, @JvmField val flag: Byte)
