/*
 * Both fetchRemote and mapResponse branch on kind, so one value picks the request and how its
 * response is mapped. kind also fixes what owner and argument must be: AuthRepository for 0 to 2,
 * AppRepository for 3, and AppDataModule for 4 to 7 and every other kind; a mismatch makes the
 * cast throw. Login kinds store the returned session before mapping it.
 */
package app.session2

import app.account.model.AuthResponse
import app.account.model.SocialAccountResponse
import app.account.model.UserResponse
import app.expiry.CacheExpiration
import app.helpers.PreferenceUtils
import app.events.LocaleUtils
import app.feedback2.ObjectHolder
import app.params.QueryParams
import app.params.StringHolder
import app.params.StringPair
import app.params.value
import app.params.first
import app.params.second
import app.webservice.notifyItem
import app.webservice.reportItem
import app.webservice.search
import app.repository.BaseRepository
import app.report.PostRequest
import auth.social.SocialAccount
import auth2.User

/**
 * Performs one of several remote calls, chosen by [kind], on [owner] with [argument],
 * and maps the matching response.
 */
class RequestContinuation(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : BaseRepository<Any?, Any?>() {

    override suspend fun fetchRemote(): Any? = when (kind) {
        0 -> {
            val repository = owner as AuthRepository
            val authWebService = repository.authWebService
            repository.socialAccountMapper.get()
            val account = (argument as ObjectHolder).value as SocialAccount
            // The domain social account is copied field by field into a SocialAccountResponse for
            // the request body.
            authWebService.socialLogin(
                SocialAccountResponse(
                    account.providerName,
                    account.providerId,
                    account.displayName,
                    account.email,
                    account.profileImage
                )
            )
        }
        1 -> {
            val authWebService = (owner as AuthRepository).authWebService
            val credentials = argument as StringPair
            // first and second of the StringPair are passed as the two login arguments, in that
            // order.
            authWebService.login(credentials.first, credentials.second)
        }
        2 -> {
            val repository = owner as AuthRepository
            val authWebService = repository.authWebService
            repository.userMapper.get()
            val user = (argument as ObjectHolder).value as User
            val socialAccount = user.socialAccount
            // A user without a social account sends null in that slot instead of an empty
            // response.
            val socialAccountResponse = if (socialAccount != null) {
                SocialAccountResponse(
                    socialAccount.providerName,
                    socialAccount.providerId,
                    socialAccount.displayName,
                    socialAccount.email,
                    socialAccount.profileImage
                )
            } else {
                null
            }
            // Gender is sent as its value, or null when the user has none; the other fields are
            // copied as they are.
            authWebService.updateProfile(
                UserResponse(
                    user.id,
                    user.name,
                    user.gender?.value,
                    user.dob,
                    user.country,
                    user.city,
                    user.email,
                    user.profileImage,
                    socialAccountResponse,
                    user.verifiedAt
                )
            )
        }
        3 -> {
            val appWebService = (owner as AppRepository).appWebService
            val feedback = (argument as StringHolder).value
            // The feedback text is sent as a one-entry map under the key feedback.
            appWebService.sendFeedback(mapOf("feedback" to feedback))
        }
        4 -> (owner as AppDataModule).appWebService.notifyItem((argument as StringHolder).value)
        5 -> {
            val module = owner as AppDataModule
            // Reading lazySecond.value runs its TasbihSyncer initializer on first access.
            val cacheExpiration = module.lazySecond.value as CacheExpiration
            val preferences = cacheExpiration.timestampStore
            val currentTimeMillis = System.currentTimeMillis()
            // The current time is stored under cacheKey before syncEvents is called, so it is
            // written even if that call then fails.
            PreferenceUtils.putLong(preferences, cacheExpiration.cacheKey, currentTimeMillis)
            module.appWebService.syncEvents(argument as Map<*, *>)
        }
        6 -> {
            val appWebService = (owner as AppDataModule).appWebService
            val params = argument as QueryParams
            // The language argument is ar when LocaleUtils.isArabic() is true, otherwise en.
            val language = if (LocaleUtils.isArabic()) "ar" else "en"
            appWebService.search(params.query, language, 10)
        }
        7 -> (owner as AppDataModule).appWebService.reportItem((argument as StringHolder).value)
        else -> {
            val appWebService = (owner as AppDataModule).appWebService
            val params = argument as StringPair
            // Any kind not matched above lands here and needs an AppDataModule owner and a
            // StringPair argument.
            appWebService.submit(PostRequest(params.first, params.second))
        }
    }

    override fun mapResponse(rawData: Any?): Any? = when (kind) {
        0 -> {
            val response = rawData as AuthResponse
            val repository = owner as AuthRepository
            // Kinds 0 and 1 both save the AuthResponse through saveLogin before mapping it, so the
            // stored login is updated first.
            repository.saveLogin(response)
            repository.authLoginMapper.get().toDomain(response)
        }
        1 -> {
            val response = rawData as AuthResponse
            val repository = owner as AuthRepository
            repository.saveLogin(response)
            repository.authLoginMapper.get().toDomain(response)
        }
        // Unlike LoginResponseHandler kind 0, the updated profile is mapped without being written
        // back into the stored login.
        2 -> {
            val response = rawData as UserResponse
            (owner as AuthRepository).userMapper.get().toDomain(response)
        }
        3 -> rawData as Void
        4 -> rawData as Void
        5 -> rawData as Void
        6 -> {
            val list = rawData as List<*>
            val mapper = (owner as AppDataModule).mapper.get()
            // The search results are mapped through the mapper that AppDataModule supplies lazily.
            mapper.mapList(list)
        }
        7 -> rawData as Void
        else -> rawData as Void
    }
}
