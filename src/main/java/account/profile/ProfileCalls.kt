package account.profile

import app.feedback2.AuthRepositoryHandler
import app.feedback2.AuthRepositoryUser
import app.feedback2.ObjectHolder
import app.result.ApiResult
import app.session2.LoginResponseHandler
import app.session2.RequestContinuation
import kotlinx.coroutines.flow.Flow

/*
 * The account screen's two profile calls on the auth repository holders the object graph hands its
 * view model (ServiceFactory2 case 0), through the repository's in-tree call runners.
 */

/** GET auth/me: the signed-in user, also written back into the stored login (LoginResponseHandler kind 0). */
fun AuthRepositoryHandler.getProfile2(): Flow<ApiResult> = LoginResponseHandler(authRepository, 0).asFlow()

/** PUT auth/me with the edited user the update holds (RequestContinuation kind 2). */
fun AuthRepositoryUser.updateProfile(update: ObjectHolder): Flow<ApiResult> =
    RequestContinuation(2, authRepository, update).asFlow()
