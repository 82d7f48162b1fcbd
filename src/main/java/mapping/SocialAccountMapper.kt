/*
 * Copies the five provider and profile fields of a SocialAccountResponse one to one into a
 * SocialAccount, without conversion or checks; UserMapper calls it for nested accounts.
 */
package mapping

import app.account.model.SocialAccountResponse
import mappers.Mapper
import auth.social.SocialAccount

class SocialAccountMapper : Mapper<SocialAccountResponse, SocialAccount> {

    override fun map(from: SocialAccountResponse): SocialAccount {
        return SocialAccount(
            providerName = from.providerName,
            providerId = from.providerId,
            displayName = from.displayName,
            email = from.email,
            profileImage = from.profileImage
        )
    }
}
