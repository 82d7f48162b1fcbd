package factories

/** Stand-in for the factory of pooled items; kind 15 makes SHA-256 digest holders (Glide's key hashing). */
class PoolItemFactory(private val kind: Int) {
    fun create(): Any = digestpool.PooledDigest(java.security.MessageDigest.getInstance("SHA-256"))
}
