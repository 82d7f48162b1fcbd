package response;

/**
 * Three ways a lookup can treat the cache: use it, skip the lookup, or ignore expiration.
 */
public enum CachePolicy {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
