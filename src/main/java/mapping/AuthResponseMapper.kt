/*
 * Copies the token fields of an AuthResponse into an AuthLogin unchanged.
 */
package mapping

import auth2.AuthLogin
import app.account.model.AuthResponse
import mappers.Mapper

class AuthResponseMapper(
    val userMapper: UserMapper
) : Mapper<AuthResponse, AuthLogin> {

    override fun map(from: AuthResponse): AuthLogin {
        // A null user stays null; UserMapper runs only when the response carries one.
        return AuthLogin(accessToken = from.accessToken, tokenType = from.tokenType, expiresIn = from.expiresIn, user = from.user?.let { userMapper.map(it) })
    }
}
