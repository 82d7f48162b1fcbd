package lookup

/** Stand-in for an SDK lookup table (kind 7 of the app's holder); starts empty. */
class LookupTable : HashMap<Any?, Any?>()
