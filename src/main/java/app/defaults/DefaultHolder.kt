package app.defaults

/**
 * The settings module's access bridge (binding 17, defaultHolderProvider), which
 * SettingsPrayerBridges keeps as settingsAccessBridge. Written here: app/di/ServiceFactory.kt builds
 * DefaultHolder() and nothing declared it; no caller reads a member of it.
 */
class DefaultHolder
