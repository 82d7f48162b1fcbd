/*
 * Gson model of a linked social login nested in UserResponse; provider fields and display name are
 * typed non-null, email and image nullable.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class SocialAccountResponse(
    @SerializedName("provider_name")
    val providerName: String,

    @SerializedName("provider_id")
    val providerId: String,

    @SerializedName("display_name")
    val displayName: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("profile_image")
    val profileImage: String?
)
