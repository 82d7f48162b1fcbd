/*
 * Gson maps the snake_case JSON keys onto a token, its type, an expiry count and the nested user.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

class AuthResponse(
    @SerializedName("access_token")
    val accessToken: String? = "",

    @SerializedName("token_type")
    val tokenType: String? = "",

    @SerializedName("expires_in")
    val expiresIn: Long? = null,

    @SerializedName("user")
    var user: UserResponse? = null
)
