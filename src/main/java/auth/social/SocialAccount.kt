package auth.social

/**
 * The social account linked to a user (domain side of SocialAccountResponse, made by
 * mapping.SocialAccountMapper).
 */
data class SocialAccount(
    val providerName: String,
    val providerId: String,
    val displayName: String,
    val email: String?,
    val profileImage: String?
)
