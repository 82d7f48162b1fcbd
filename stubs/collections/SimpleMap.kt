package collections

/** Stand-in for an SDK's small map with an initial capacity. */
class SimpleMap(capacity: Int) : HashMap<Any?, Any?>(capacity)
