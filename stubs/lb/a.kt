// The app's preference store (app.prefs.PreferenceStore) under the minified name lb.a; f = putString(key, value, sync).
@file:JvmName("PreferenceStoreNames")
package lb

typealias a = app.prefs.PreferenceStore

fun a.f(key: String, value: String?, sync: Boolean) = putString(key, value, sync)
