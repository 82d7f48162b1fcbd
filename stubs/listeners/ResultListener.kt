package listeners

/** Stand-in for AGConnect auth's completion listener of a link task (kind chosen by the caller). */
class ResultListener(@JvmField val owner: Any?, @JvmField val kind: Int)
