/*
 * Gson model of a login response: token fields plus the user.
 */
package auth2

import com.google.gson.annotations.SerializedName

data class AuthLogin(
    @SerializedName("access_token") val accessToken: String? = "",
    @SerializedName("token_type") val tokenType: String? = "",
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("user") var user: User? = null
)
