/*
 * Gson model of the user nested in AuthResponse, with an optional linked SocialAccountResponse.
 * Every field is nullable and defaults to null, so keys missing from the JSON read as null.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

class UserResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("gender")
    val gender: Int? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("profile_image")
    val profileImage: String? = null,

    @SerializedName("social_account")
    val socialAccount: SocialAccountResponse? = null,

    @SerializedName("verified_at")
    val verifiedAt: Long? = null
)
