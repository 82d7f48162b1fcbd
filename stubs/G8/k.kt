package G8

/** Stand-in for an outside SDK's event record as app/utils/AppUtils.toBundles reads it: a = event type, b = event timestamp. */
class k(@JvmField val a: Int, @JvmField val b: Long)
