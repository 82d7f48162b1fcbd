package app.params

/**
 * The argument of the favourites page request (RequestContinuation kind 6, GET favorites): query is the page
 * number. Written here: nothing in the tree declared it; only the member the call reads.
 */
class QueryParams(val query: Int)
