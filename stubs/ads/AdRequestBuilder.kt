package ads

/** Stand-in for an SDK-internal request builder whose posted step (B_2 kind 17) switches its owner's session off. */
class AdRequestBuilder(@JvmField val owner: Any?)
