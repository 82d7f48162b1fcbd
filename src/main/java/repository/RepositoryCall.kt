package repository

/**
 * The posts' favourite and report calls run through the same runner as the tree's other calls: RequestContinuation,
 * by kind (4 adds a favourite, 7 removes one, 8 reports a post).
 */
typealias RepositoryCall = app.session2.RequestContinuation
