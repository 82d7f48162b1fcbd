package session

/** Stand-in for UXCam's session holder: the SDK config of the session. */
open class SessionHolder(@JvmField val config: Any?)
