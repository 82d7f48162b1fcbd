/*
 * Facebook's ProfileManager as app/media/ProfileMediaHelper.kt (its ProfileManager.Companion role) builds and calls
 * it: the served com.facebook.ProfileManager keeps its constructor, instance field and setCurrentProfile(profile,
 * writeToCache) to itself, so this holds the instance and forwards to ProfileManager.getInstance(), which the SDK
 * builds from the same local broadcaster (of FacebookSdk's context) and a ProfileCache.
 */
package fbprofile

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.Profile
import com.facebook.ProfileCache
import com.facebook.ProfileManager

class ProfileManagerAccess(@JvmField val broadcaster: LocalBroadcastManager, @JvmField val cache: ProfileCache) {
    @JvmField
    val manager: ProfileManager = ProfileManager.getInstance()

    /** Sets the current profile; the served manager always writes it to its cache and broadcasts the change. */
    fun setCurrent(profile: Profile?, writeToCache: Boolean) {
        manager.currentProfile = profile
    }

    companion object {
        @JvmField
        var instance: ProfileManagerAccess? = null
    }
}
