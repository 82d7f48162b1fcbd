/*
 * Not in the first commit: written from its caller (collectHomeCards stores the time the home cards were
 * refreshed). Stores a time under a key in the form CacheExpiration reads back with PreferenceStore.getLong.
 */
package app.expiry

import app.helpers.PreferenceUtils
import app.prefs.PreferenceStore

fun PreferenceStore.saveTimestamp(key: String, timeMillis: Long) = PreferenceUtils.putLong(this, key, timeMillis)
