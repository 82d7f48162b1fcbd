package app.home

import app.platform.MultiPurposeHelper

/**
 * Not in the first commit; written from its one reader, ObservePostsCoroutine (cache.helper.target as
 * AuthRepository): the holder of the auth repository whose session the log-out ends on the server.
 */
class AuthStateHolder(@JvmField val helper: MultiPurposeHelper)
