/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. Crashlytics' app settings, as the crash-time report sender receives them.
 */
package settings

class AppSettingsData
