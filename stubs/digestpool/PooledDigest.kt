package digestpool

import java.security.MessageDigest

/** Stand-in for Glide's pooled digest container. */
class PooledDigest(@JvmField val messageDigest: MessageDigest)
