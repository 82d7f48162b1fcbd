/*
 * Not in the first commit: the request a feed response answers, which app/home/StateCollector's response constructor
 * (cases 10 and 11: a REST result to an ApiResult) takes: the home posts query (app/session2/HomePostsQuery).
 */
package feed

typealias FeedRequest = app.session2.HomePostsQuery
