package app.values

/**
 * The remote-services access bridge (binding 56, valueHolderProvider), which DataBridges keeps as
 * firebaseHuaweiAccessBridge. Written here: app/di/ServiceFactory.kt builds ValueHolder() and
 * nothing declared it; no caller reads a member of it.
 */
class ValueHolder
