/*
 * The settings provider that app/app/cache/TaggedHolder.kt hands to Crashlytics' crash task under this readable name:
 * the served firebase-crashlytics' public SettingsProvider interface.
 */
package settings

typealias SettingsProvider = com.google.firebase.crashlytics.internal.settings.SettingsProvider
