package app.params

import app.feedback2.FeedbackRequest

/**
 * One string argument of a posts call: the feedback text (RequestContinuation kind 3) or the id of the post to add
 * to or remove from the favourites (kinds 4 and 7). Its callers build it as FeedbackRequest, so that is the class
 * it names; value is the string it holds.
 */
typealias StringHolder = FeedbackRequest

val StringHolder.value: String get() = feedback
