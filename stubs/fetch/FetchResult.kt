package fetch

/** Stand-in for an SDK fetch result: status 0 means success with value. */
class FetchResult(@JvmField val status: Int, @JvmField val value: Any?)
