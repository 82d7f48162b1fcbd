package entries

/**
 * Stand-in for an SDK-internal list item that sort.SortComparator kind 3 orders by its entry's position. The SDK is
 * none of the served libraries (no class there has this shape) and no code of the app builds one; only the members
 * the comparator reads.
 */
class IndexedItem(@JvmField val entry: Entry) {
    class Entry(@JvmField val position: Int)
}
