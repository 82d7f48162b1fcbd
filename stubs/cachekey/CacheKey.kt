package cachekey

import java.security.MessageDigest

/** Stand-in for Glide's cache Key: writes its identity into a digest. */
interface CacheKey {
    fun updateDigest(digest: MessageDigest)
}
