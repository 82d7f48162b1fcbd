package app.params

import app.feedback2.PostEventRequest

/**
 * The two strings of a call: the device's name and id of the guest login (RequestContinuation kind 1), or the
 * post's id and the user's message of a post report (the last kind, POST posts/report). Its callers build it as
 * PostEventRequest, so that is the class it names.
 */
typealias StringPair = PostEventRequest

val StringPair.first: String get() = postIdOrName
val StringPair.second: String? get() = value
