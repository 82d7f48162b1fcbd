/*
 * Reports whether the timestamp stored under cacheKey in timestampStore, which is built on first
 * use, is more than maxAgeMillis old.
 */
package app.expiry

import android.content.Context
import app.prefs.PreferenceStore
import callbacks.ObjectFactory

class CacheExpiration(val maxAgeMillis: Long, val context: Context, val cacheKey: String) {
	val timestampStore: PreferenceStore by lazy { ObjectFactory(this, 28).invoke() as PreferenceStore };
	fun isExpired(): Boolean {
		// The comparison is strict: with a stored 5000 and a max of 1000, the entry expires only
		// once the current time passes 6000.
		val expired = (System.currentTimeMillis() - timestampStore.getLong(this.cacheKey)) > this.maxAgeMillis;
		this.cacheKey + " Expiration status -> " + expired;
		return expired;
	}
}
