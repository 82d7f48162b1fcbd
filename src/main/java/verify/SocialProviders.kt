package verify

/**
 * The social accounts a user can verify with, as the SocialLoginAction kinds that start each login
 * (written here: VerifyAccountFragment named it and nothing declared it): kind 2 launches the Google
 * sign-in intent, any kind past 2 logs in through the Facebook session.
 */
object SocialProviders {
    const val GOOGLE = 2
    const val FACEBOOK = 3
}
