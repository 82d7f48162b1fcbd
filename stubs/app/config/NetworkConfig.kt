/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * NetworkConfig: a kind-numbered network setting (ServiceLocator keeps the http one and the upload one).
 */
package app.config

class NetworkConfig(@JvmField val kind: Int)
