package app.params

/**
 * One string argument of a posts call (RequestContinuation kinds 4 and 7: the id of the post to add to or remove
 * from the favourites). Written here: nothing in the tree declared it; only the member the call reads.
 */
class StringHolder(val value: String)
