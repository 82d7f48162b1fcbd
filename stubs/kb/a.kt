// The app's settings manager (app.settings2.AppSettingsManager) under the minified name kb.a; b = its preference store provider.
@file:JvmName("SettingsManagerNames")
package kb

typealias a = app.settings2.AppSettingsManager

val a.b: dagger.Lazy<app.prefs.PreferenceStore> get() = preferenceStore
