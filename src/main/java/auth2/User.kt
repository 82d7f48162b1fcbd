/*
 * Gson model of a user profile, with a check for whether the account counts as verified.
 */
package auth2

import com.google.gson.annotations.SerializedName
import profile.Gender
import auth.social.SocialAccount

data class User(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("gender") val gender: Gender? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("profile_image") val profileImage: String? = null,
    @SerializedName("social_account") val socialAccount: SocialAccount? = null,
    @SerializedName("verified_at") val verifiedAt: Long? = null
) {
    fun isConsideredVerified(): Boolean{
        // Both a social account and verifiedAt must be non-null. For example, a social account
        // with verifiedAt null gives false, and email is never checked.
        return socialAccount != null && verifiedAt != null
    }
}
