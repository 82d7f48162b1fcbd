/*
 * Stand-in for the Kotlin standard library's match-groups view of a regex match (internal to the stdlib),
 * under its minified name: kept by the match holder beside its Matcher; kind 0 = the groups of that match.
 */
package Hj

class k(@JvmField val owner: Any?, @JvmField val kind: Int)
