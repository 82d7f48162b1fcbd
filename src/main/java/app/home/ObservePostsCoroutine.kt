/*
 * Collects and drops each value of LoginResponseHandler kind 1's flow over the helper's target. It
 * suspends until that flow ends.
 */
package app.home

import app.session2.AuthRepository
import app.session2.LoginResponseHandler
import kotlinx.coroutines.flow.collect

class ObservePostsCoroutine(private val cache: AuthStateHolder) {
    suspend operator fun invoke() {
        val helper = cache.helper
        // Any target that is not an AuthRepository throws ClassCastException here.
        val target = helper.target as AuthRepository
        LoginResponseHandler(target, 1).asFlow().collect()
    }
}
