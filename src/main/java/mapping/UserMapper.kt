/*
 * Turns a UserResponse into a User, copying most fields unchanged, converting gender through
 * Gender.get and handing any nested social account to SocialAccountMapper; AuthResponseMapper uses
 * it for the user in a login response.
 */
package mapping

import auth2.User
import app.account.model.UserResponse
import mappers.Mapper
import profile.Gender

class UserMapper(
    val socialAccountMapper: SocialAccountMapper
) : Mapper<UserResponse, User> {

    override fun map(from: UserResponse): User {
        return User(
            id = from.id,
            name = from.name,
            gender = Gender.get(from.gender),
            dob = from.dob,
            country = from.country,
            city = from.city,
            email = from.email,
            profileImage = from.profileImage,
            socialAccount = from.socialAccount?.let { socialAccountMapper.map(it) },
            verifiedAt = from.verifiedAt
        )
    }
}
