package app.session2

import app.account.model.SocialAccountResponse
import app.account.model.UserResponse
import app.api.AuthApi2
import mappers.Mapper

// The names RequestContinuation and LoginResponseHandler call the auth web service (AuthApi2) and
// the response mappers by, joined to the declared members.

/** Kind 0: links a social account (POST auth/registerSocialAccount). */
suspend fun AuthApi2.socialLogin(body: SocialAccountResponse) = registerSocialAccount(body)

/** Kind 1: the guest login, registering this device by name and id (POST auth/registerDevice). */
suspend fun AuthApi2.login(deviceName: String?, deviceId: String?) = registerDevice(deviceName, deviceId)

/** Kind 2: saves the profile (PUT auth/me). */
suspend fun AuthApi2.updateProfile(body: UserResponse) = updateCurrentUser(body)

/** LoginResponseHandler kind 0: reads the profile (GET auth/me). */
suspend fun AuthApi2.getProfile() = getCurrentUser()

/** LoginResponseHandler's other kind: ends the session on the server (POST auth/logout). */
suspend fun AuthApi2.deleteAccount() = logout()

/** A response model to its domain model. */
fun <F, T> Mapper<F, T>.toDomain(from: F): T = map(from)

/** Each element of a response list to its domain model, keeping the order. */
@Suppress("UNCHECKED_CAST")
fun <F, T> Mapper<F, T>.mapList(list: List<*>): List<T> = list.map { map(it as F) }

// The names RequestContinuation calls the posts web service (PostsApi) by, where the endpoint is
// plain from the call (kinds 3, 5 and the last one).

/** Kind 3: sends the user's feedback (POST feedback). */
suspend fun app.api.PostsApi.sendFeedback(body: Map<String, String>) = submitFeedback(body)

/** Kind 5: reports the posts seen (POST seen). */
@Suppress("UNCHECKED_CAST")
suspend fun app.api.PostsApi.syncEvents(body: Map<*, *>) = markSeen(body as Map<String, Array<String>>)

/** The last kind: reports a post (POST posts/report). */
suspend fun app.api.PostsApi.submit(body: app.report.PostRequest) = reportPost(body)
