package app.params

/**
 * The two strings of a post report (RequestContinuation's last kind, POST posts/report): first is the post's
 * id, second the user's message. Written here: nothing in the tree declared it; only the members the call reads.
 */
class StringPair(val first: String, val second: String)
